// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.EntityRendererProvider: makes a renderer from the client's context.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	/**
	 * Only models and item renderers here; Minecraft's context also gives the dispatchers,
	 * resource manager and font.
	 */
	class Context {
		private final EntityModelSet modelSet;
		private final ItemRenderer itemRenderer;
		private final ItemInHandRenderer itemInHandRenderer;

		public Context(EntityModelSet modelSet, ItemRenderer itemRenderer, ItemInHandRenderer itemInHandRenderer) {
			this.modelSet = modelSet;
			this.itemRenderer = itemRenderer;
			this.itemInHandRenderer = itemInHandRenderer;
		}

		/** bakeLayer */
		public ModelPart m_174023_(ModelLayerLocation location) {
			return modelSet.m_171103_(location);
		}

		/** getModelSet */
		public EntityModelSet m_174027_() {
			return modelSet;
		}

		/** getItemRenderer */
		public ItemRenderer m_174025_() {
			return itemRenderer;
		}

		/** getItemInHandRenderer */
		public ItemInHandRenderer m_234598_() {
			return itemInHandRenderer;
		}
	}
}
