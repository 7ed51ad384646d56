// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.ZombieRenderer: a zombie model with worn armor and held items.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;

public class ZombieRenderer extends MobRenderer<Zombie, ZombieModel<Zombie>> {

	/** Worn armor defaults to zombie models baked from the inner and outer armor layers. */
	public ZombieRenderer(EntityRendererProvider.Context context, ModelLayerLocation model, ModelLayerLocation innerArmor, ModelLayerLocation outerArmor) {
		super(context, new ZombieModel<>(context.m_174023_(model)), 0.5F);
		m_115326_(new HumanoidArmorLayer<>(this, new ZombieModel<>(context.m_174023_(innerArmor)), new ZombieModel<>(context.m_174023_(outerArmor))));
		// Minecraft's humanoid mob renderer also adds head and elytra layers.
		m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
	}

	@Override
	public ResourceLocation m_5478_(Zombie entity) {
		return ResourceLocation.fromNamespaceAndPath("minecraft", "textures/entity/zombie/zombie.png");
	}
}
