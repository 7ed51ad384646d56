// Stand-in for Forge 1.20.1's net.minecraftforge.client.event.RenderNameTagEvent: decides whether and what name tag an entity shows.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

/** Result ALLOW shows the tag, DENY hides it, DEFAULT leaves it to the renderer. */
public class RenderNameTagEvent extends Event {
	private final Entity entity;
	private final Component content;

	public RenderNameTagEvent(Entity entity, Component content, EntityRenderer<?> entityRenderer, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, float partialTick) {
		// The other arguments are dropped; Forge exposes them.
		this.entity = entity;
		this.content = content;
	}

	public Entity getEntity() {
		return entity;
	}

	public Component getContent() {
		return content;
	}
}
