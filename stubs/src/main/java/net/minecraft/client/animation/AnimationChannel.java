// Stand-in for Minecraft 1.20.1's net.minecraft.client.animation.AnimationChannel: keyframes for one property of one part.
package net.minecraft.client.animation;

import org.joml.Vector3f;

import net.minecraft.client.model.geom.ModelPart;

public record AnimationChannel(Target target, Keyframe... keyframes) {

	public interface Target {
		void apply(ModelPart part, Vector3f value);
	}

	public interface Interpolation {
		/** apply: the value between keyframes[from] and keyframes[to] at alpha 0..1, scaled */
		Vector3f apply(Vector3f dest, float alpha, Keyframe[] keyframes, int from, int to, float scale);
	}

	public static class Targets {
		/** POSITION */
		public static final Target f_232250_ = ModelPart::offsetPos;
		/** ROTATION */
		public static final Target f_232251_ = ModelPart::offsetRotation;
	}

	public static class Interpolations {
		/** CATMULLROM */
		public static final Interpolation f_232229_ = (dest, alpha, frames, from, to, scale) -> {
			Vector3f p0 = frames[Math.max(0, from - 1)].target();
			Vector3f p1 = frames[from].target();
			Vector3f p2 = frames[to].target();
			Vector3f p3 = frames[Math.min(frames.length - 1, to + 1)].target();
			return dest.set(catmull(alpha, p0.x(), p1.x(), p2.x(), p3.x()) * scale,
					catmull(alpha, p0.y(), p1.y(), p2.y(), p3.y()) * scale,
					catmull(alpha, p0.z(), p1.z(), p2.z(), p3.z()) * scale);
		};
		/** LINEAR */
		public static final Interpolation f_232230_ = (dest, alpha, frames, from, to, scale) -> {
			Vector3f a = frames[from].target();
			Vector3f b = frames[to].target();
			return a.lerp(b, alpha, dest).mul(scale);
		};

		private static float catmull(float t, float p0, float p1, float p2, float p3) {
			return 0.5F * (2 * p1 + (p2 - p0) * t + (2 * p0 - 5 * p1 + 4 * p2 - p3) * t * t + (3 * p1 - p0 - 3 * p2 + p3) * t * t * t);
		}
	}
}
