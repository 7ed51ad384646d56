// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.EntityRenderer: draws one kind of entity into a buffer source.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	/**
	 * Context is ignored; Minecraft keeps its dispatcher and font.
	 */
	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	/** getTextureLocation */
	public abstract ResourceLocation m_5478_(T entity);

	/** render: the base draws only the name tag, when one is shown */
	public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack stack, MultiBufferSource buffer, int light) {
		if (m_6512_(entity)) m_7649_(entity, entity.m_5446_(), stack, buffer, light);
	}

	/** shouldShowName: no name tags here */
	protected boolean m_6512_(T entity) {
		return false;
	}

	/** renderNameTag: text is not drawn by this stand-in */
	protected void m_7649_(T entity, Component name, PoseStack stack, MultiBufferSource buffer, int light) {
	}
}
