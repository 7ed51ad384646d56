// Stand-in for the cybetro.lib helper library (not available): AbstractTrailParticle, written from the mod's callers.
package cybetro.lib.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

/**
 * A particle that leaves a coloured ribbon through its last sampleCount() positions; the ribbon
 * faces the camera, is getTrailHeight() wide, fades from trailA at the head to 0 at the tail and
 * is drawn in a batch of its getTrailTexture().
 */
public abstract class AbstractTrailParticle extends Particle {
	private static final Map<ResourceLocation, ParticleRenderType> RENDER_TYPES = new HashMap<>();
	private static final ResourceLocation DEFAULT_TEXTURE = ResourceLocation.fromNamespaceAndPath("cybetro", "textures/particle/trail.png");

	protected float trailA = 1.0F;
	private final float trailR, trailG, trailB;
	// Positions, newest first.
	private final List<Vec3> samples = new ArrayList<>();

	protected AbstractTrailParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, float r, float g, float b) {
		super(level, x, y, z);
		this.f_107215_ = xd;
		this.f_107216_ = yd;
		this.f_107217_ = zd;
		this.trailR = r / 255.0F;
		this.trailG = g / 255.0F;
		this.trailB = b / 255.0F;
		this.samples.add(new Vec3(x, y, z));
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		this.samples.add(0, new Vec3(this.f_107212_, this.f_107213_, this.f_107214_));
		int max = Math.max(2, this.sampleCount());
		while (this.samples.size() > max) this.samples.remove(this.samples.size() - 1);
	}

	// The trail binds its own texture: one custom batch per trail texture.
	@Override
	public ParticleRenderType m_7556_() {
		return RENDER_TYPES.computeIfAbsent(this.getTrailTexture(), texture -> new ParticleRenderType("TRAIL " + texture) {
		});
	}

	@Override
	public void m_5744_(VertexConsumer consumer, Camera camera, float partialTick) {
		Vec3 cam = camera.m_90583_();
		int light = this.m_6355_(partialTick);
		float half = this.getTrailHeight() / 2.0F;
		int n = this.samples.size();
		for (int i = 0; i + 1 < n; i++) {
			Vec3 a = this.samples.get(i).m_82546_(cam);
			Vec3 b = this.samples.get(i + 1).m_82546_(cam);
			// Widen sideways: across the segment and across the view line.
			Vec3 side = b.m_82546_(a).m_82537_(a).m_82541_().m_82490_(half);
			float alphaA = this.trailA * (1.0F - (float) i / (n - 1));
			float alphaB = this.trailA * (1.0F - (float) (i + 1) / (n - 1));
			float v0 = (float) i / (n - 1), v1 = (float) (i + 1) / (n - 1);
			this.vertex(consumer, a.m_82549_(side), 0, v0, alphaA, light);
			this.vertex(consumer, a.m_82546_(side), 1, v0, alphaA, light);
			this.vertex(consumer, b.m_82546_(side), 1, v1, alphaB, light);
			this.vertex(consumer, b.m_82549_(side), 0, v1, alphaB, light);
		}
	}

	private void vertex(VertexConsumer consumer, Vec3 pos, float u, float v, float alpha, int light) {
		consumer.m_5483_(pos.f_82479_, pos.f_82480_, pos.f_82481_).m_7421_(u, v).m_85950_(this.trailR, this.trailG, this.trailB, alpha).m_85969_(light).m_5752_();
	}

	/** Width of the ribbon. */
	public float getTrailHeight() {
		return 0.1F;
	}

	public ResourceLocation getTrailTexture() {
		return DEFAULT_TEXTURE;
	}

	/** Number of positions the ribbon runs through. */
	public int sampleCount() {
		return 10;
	}
}
