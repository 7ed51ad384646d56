// Stand-in for the cybetro.lib helper library (not available): AbstractRotParticle, written from the mod's callers.
package cybetro.lib.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Quaternionf;
import org.joml.Vector3f;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.world.phys.Vec3;

/**
 * A sprite quad held at a fixed world orientation instead of facing the camera, drawn from both
 * sides. The quad lies in the XY plane (facing +Z) and is turned like a camera, in degrees: yRot
 * about Y (yaw), then xRot about the turned X (pitch), then zRot about the turned Z (roll).
 */
public abstract class AbstractRotParticle extends TextureSheetParticle {
	private final Quaternionf rotation;

	protected AbstractRotParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, float xRot, float yRot, float zRot) {
		super(level, x, y, z, xd, yd, zd);
		this.rotation = new Quaternionf().rotationYXZ((float) Math.toRadians(yRot), (float) Math.toRadians(xRot), (float) Math.toRadians(zRot));
	}

	@Override
	public void m_5744_(VertexConsumer consumer, Camera camera, float partialTicks) {
		Vec3 cam = camera.m_90583_();
		float px = (float) (this.f_107212_ - cam.f_82479_);
		float py = (float) (this.f_107213_ - cam.f_82480_);
		float pz = (float) (this.f_107214_ - cam.f_82481_);
		float size = this.f_107663_;
		Vector3f[] corners = {new Vector3f(-1, -1, 0), new Vector3f(-1, 1, 0), new Vector3f(1, 1, 0), new Vector3f(1, -1, 0)};
		for (Vector3f corner : corners) corner.rotate(this.rotation).mul(size).add(px, py, pz);
		float u0 = this.m_5970_(), u1 = this.m_5952_(), v0 = this.m_5951_(), v1 = this.m_5950_();
		int light = this.m_6355_(partialTicks);
		float[][] uv = {{u1, v1}, {u1, v0}, {u0, v0}, {u0, v1}};
		// Front face, then the same quad wound the other way for the back.
		for (int i = 0; i < 4; i++) this.vertex(consumer, corners[i], uv[i], light);
		for (int i = 3; i >= 0; i--) this.vertex(consumer, corners[i], uv[i], light);
	}

	private void vertex(VertexConsumer consumer, Vector3f pos, float[] uv, int light) {
		consumer.m_5483_(pos.x(), pos.y(), pos.z()).m_7421_(uv[0], uv[1]).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_).m_85969_(light).m_5752_();
	}
}
