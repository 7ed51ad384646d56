// Stand-in for Minecraft 1.20.1's net.minecraft.client.animation.KeyframeAnimations: keyframe vectors and applying a definition to a model.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

import org.joml.Vector3f;

import net.minecraft.client.model.HierarchicalModel;

public class KeyframeAnimations {

	/** animate: poses the model's parts for the given elapsed time */
	public static void animate(HierarchicalModel<?> model, AnimationDefinition definition, long elapsedMillis, float scale, Vector3f cache) {
		float seconds = elapsedMillis / 1000.0F;
		if (definition.looping() && definition.lengthInSeconds() > 0) seconds %= definition.lengthInSeconds();
		float time = seconds;
		for (Map.Entry<String, List<AnimationChannel>> bone : definition.boneAnimations().entrySet()) {
			model.getAnyDescendantWithName(bone.getKey()).ifPresent(part -> {
				for (AnimationChannel channel : bone.getValue()) {
					Keyframe[] frames = channel.keyframes();
					if (frames.length == 0) continue;
					int from = 0;
					while (from + 1 < frames.length && frames[from + 1].timestamp() <= time) from++;
					int to = Math.min(frames.length - 1, from + 1);
					float span = frames[to].timestamp() - frames[from].timestamp();
					float alpha = span > 0 ? Math.max(0, Math.min(1, (time - frames[from].timestamp()) / span)) : 0.0F;
					frames[to].interpolation().apply(cache, alpha, frames, from, to, scale);
					channel.target().apply(part, cache);
				}
			});
		}
	}

	/** posVec: a position in model units (y up) */
	public static Vector3f m_253126_(float x, float y, float z) {
		return new Vector3f(x, -y, z);
	}

	/** degreeVec: a rotation in degrees, kept in radians */
	public static Vector3f m_253186_(float x, float y, float z) {
		float toRad = (float) Math.PI / 180F;
		return new Vector3f(x * toRad, y * toRad, z * toRad);
	}
}
