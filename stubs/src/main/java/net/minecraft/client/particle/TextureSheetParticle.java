// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.TextureSheetParticle: a camera-facing quad showing one sprite.
package net.minecraft.client.particle;

import org.joml.Quaternionf;
import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.phys.Vec3;

public abstract class TextureSheetParticle extends Particle {
	protected TextureAtlasSprite sprite;
	/** quadSize */
	protected float f_107663_;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
		this.f_107663_ = 0.1F * (random.m_188501_() * 0.5F + 0.5F) * 2.0F;
	}

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		super(level, x, y, z, xd, yd, zd);
		this.f_107663_ = 0.1F * (random.m_188501_() * 0.5F + 0.5F) * 2.0F;
	}

	protected void setSprite(TextureAtlasSprite sprite) {
		this.sprite = sprite;
	}

	/** pickSprite: a random sprite of the set */
	public void m_108335_(SpriteSet sprites) {
		setSprite(sprites.get(random));
	}

	/** setSpriteFromAge */
	public void m_108339_(SpriteSet sprites) {
		if (!removed) setSprite(sprites.get(f_107224_, f_107225_));
	}

	/** getU0, getU1, getV0, getV1 */
	protected float m_5970_() {
		return sprite.getU0();
	}

	protected float m_5952_() {
		return sprite.getU1();
	}

	protected float m_5951_() {
		return sprite.getV0();
	}

	protected float m_5950_() {
		return sprite.getV1();
	}

	/** The sprite shown (stand-in, for tests). */
	public TextureAtlasSprite sprite() {
		return sprite;
	}

	/** render: a quad facing the camera, relative to the camera's position */
	@Override
	public void m_5744_(VertexConsumer consumer, Camera camera, float partialTicks) {
		Vec3 cam = camera.m_90583_();
		float x = (float) (xo + (f_107212_ - xo) * partialTicks - cam.f_82479_);
		float y = (float) (yo + (f_107213_ - yo) * partialTicks - cam.f_82480_);
		float z = (float) (zo + (f_107214_ - zo) * partialTicks - cam.f_82481_);
		Quaternionf rotation = new Quaternionf(camera.rotation());
		// The quad size is read straight from the field and the quad gets no roll, unlike vanilla,
		// where render asks getQuadSize(partialTicks), which subclasses can override, and turns
		// the quad by the particle's roll.
		float size = f_107663_;
		float[][] corners = {{-1, -1, m_5952_(), m_5950_()}, {-1, 1, m_5952_(), m_5951_()}, {1, 1, m_5970_(), m_5951_()}, {1, -1, m_5970_(), m_5950_()}};
		int light = m_6355_(partialTicks);
		for (float[] c : corners) {
			Vector3f p = new Vector3f(c[0], c[1], 0).rotate(rotation).mul(size).add(x, y, z);
			consumer.m_5483_(p.x(), p.y(), p.z()).m_7421_(c[2], c[3]).m_85950_(f_107227_, f_107228_, f_107229_, f_107230_).m_85969_(light).m_5752_();
		}
	}
}
