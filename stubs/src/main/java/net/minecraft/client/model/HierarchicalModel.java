// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.HierarchicalModel: a model drawn from one root part and animated by keyframes.
package net.minecraft.client.model;

import java.util.Optional;

import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
	private static final Vector3f ANIMATION_VECTOR_CACHE = new Vector3f();

	/** root */
	public abstract ModelPart m_142109_();

	@Override
	public void m_7695_(PoseStack stack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
		m_142109_().m_104306_(stack, consumer, light, overlay, r, g, b, a);
	}

	public Optional<ModelPart> getAnyDescendantWithName(String name) {
		if (name.equals("root")) return Optional.of(m_142109_());
		return m_142109_().m_171331_().filter(p -> p.children().containsKey(name)).findFirst().map(p -> p.m_171324_(name));
	}

	/** animate */
	protected void m_233381_(AnimationState state, AnimationDefinition definition, float ageInTicks) {
		state.m_216974_(ageInTicks, 1.0F);
		state.m_216979_(s -> KeyframeAnimations.animate(this, definition, s.m_216981_(), 1.0F, ANIMATION_VECTOR_CACHE));
	}

	/** animateWalk: the definition played by the walk's limb swing, blended in by its amount */
	protected void m_267799_(AnimationDefinition definition, float limbSwing, float limbSwingAmount, float maxSpeed, float scaleFactor) {
		long millis = (long) (limbSwing * 50.0F * maxSpeed);
		float scale = Math.min(limbSwingAmount * scaleFactor, 1.0F);
		KeyframeAnimations.animate(this, definition, millis, scale, ANIMATION_VECTOR_CACHE);
	}
}
