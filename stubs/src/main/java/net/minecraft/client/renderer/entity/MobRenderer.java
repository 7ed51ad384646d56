// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.MobRenderer: the living renderer for mobs.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends LivingEntityRenderer<T, M> {

	public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context, model, shadowRadius);
	}

	/** renderLeash: leashes are not drawn by this stand-in */
	protected <E extends Entity> void m_115461_(T entity, float partialTicks, PoseStack stack, MultiBufferSource buffer, E leashHolder) {
	}
}
