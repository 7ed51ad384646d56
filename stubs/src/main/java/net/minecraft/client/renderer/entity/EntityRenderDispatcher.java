// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.EntityRenderDispatcher: finds an entity's renderer and draws it.
package net.minecraft.client.renderer.entity;

import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
	private final EntityRendererProvider.Context context;
	private Map<EntityType<?>, EntityRenderer<?>> renderers;

	public EntityRenderDispatcher(EntityRendererProvider.Context context) {
		this.context = context;
	}

	/** The renderer of the entity's type, made on first use from the registered providers; null if none. */
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
		// Built lazily here; Minecraft builds renderers on resource reload.
		if (renderers == null) renderers = EntityRenderers.createEntityRenderers(context);
		return (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
	}

	/** Draws the entity at the pose's origin, facing its yaw. */
	public <T extends Entity> void render(T entity, float partialTicks, PoseStack stack, MultiBufferSource buffer, int light) {
		EntityRenderer<? super T> renderer = getRenderer(entity);
		if (renderer == null) throw new IllegalStateException("No renderer for " + entity.m_6095_());
		renderer.m_7392_(entity, entity.m_146908_(), partialTicks, stack, buffer, light);
	}
}
