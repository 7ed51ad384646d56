// Stand-in for the cybetro.lib helper library (not available): CybetroAnimation, written from the mod's callers.
package cybetro.lib.animation;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AnimationState;

import cybetro.lib.entity.AbstractAttackEntity;

/**
 * A named animation of an entity: a vanilla AnimationState plus, on the client only, its definition.
 * Creating one registers it with its owner's animation list.
 */
public class CybetroAnimation {
	private final ResourceLocation id;
	private final AnimationState animationState = new AnimationState();
	// Only ever set on the client; the type is never loaded on a dedicated server.
	private AnimationDefinition definition;

	public CybetroAnimation(AbstractAttackEntity owner, ResourceLocation id) {
		this.id = id;
		owner.getAnimations().add(this);
	}

	public ResourceLocation getId() {
		return id;
	}

	public AnimationState getAnimationState() {
		return animationState;
	}

	public void setDefinition(AnimationDefinition definition) {
		this.definition = definition;
	}

	public AnimationDefinition getDefinition() {
		return definition;
	}
}
