// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.player.PlayerRenderer: a player drawn as a humanoid with its worn armor and held items.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.HumanoidArmorModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class PlayerRenderer extends LivingEntityRenderer<Player, HumanoidModel<Player>> {

	public PlayerRenderer(EntityRendererProvider.Context context) {
		// A plain humanoid with only armor and held items; Minecraft's uses the player model with
		// cape, elytra, arrow, parrot and other layers.
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.PLAYER)), 0.5F);
		m_115326_(new HumanoidArmorLayer<>(this, new HumanoidArmorModel<>(context.m_174023_(ModelLayers.PLAYER_INNER_ARMOR)), new HumanoidArmorModel<>(context.m_174023_(ModelLayers.PLAYER_OUTER_ARMOR))));
		m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
	}

	/** The default skin: no skins are fetched here. */
	@Override
	public ResourceLocation m_5478_(Player entity) {
		return ResourceLocation.fromNamespaceAndPath("minecraft", "textures/entity/player/wide/steve.png");
	}
}
