// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.Particle: a client-side effect that moves by its velocity and ages.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	/** level */
	protected final ClientLevel f_107208_;
	protected double xo, yo, zo;
	/** x, y, z */
	protected double f_107212_, f_107213_, f_107214_;
	/** xd, yd, zd */
	protected double f_107215_, f_107216_, f_107217_;
	protected boolean removed;
	/** age */
	protected int f_107224_;
	/** lifetime */
	protected int f_107225_;
	/** gravity */
	protected float f_107226_;
	/** rCol, gCol, bCol */
	protected float f_107227_ = 1.0F, f_107228_ = 1.0F, f_107229_ = 1.0F;
	/** alpha */
	protected float f_107230_ = 1.0F;
	protected float friction = 0.98F;
	protected final RandomSource random = RandomSource.m_216327_();

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.f_107208_ = level;
		setPos(x, y, z);
		this.xo = x;
		this.yo = y;
		this.zo = z;
		// A fixed lifetime of 20, unlike vanilla's random one.
		this.f_107225_ = 20;
	}

	protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		this(level, x, y, z);
		// Velocity is kept as given; vanilla adds random spread and rescales it.
		this.f_107215_ = xd;
		this.f_107216_ = yd;
		this.f_107217_ = zd;
	}

	/** tick: age, fall by gravity, move by velocity, slow by friction */
	public void m_5989_() {
		xo = f_107212_;
		yo = f_107213_;
		zo = f_107214_;
		if (f_107224_++ >= f_107225_) {
			m_107274_();
			return;
		}
		f_107216_ -= 0.04 * f_107226_;
		move(f_107215_, f_107216_, f_107217_);
		f_107215_ *= friction;
		f_107216_ *= friction;
		f_107217_ *= friction;
	}

	public void move(double dx, double dy, double dz) {
		setPos(f_107212_ + dx, f_107213_ + dy, f_107214_ + dz);
	}

	public void setPos(double x, double y, double z) {
		f_107212_ = x;
		f_107213_ = y;
		f_107214_ = z;
	}

	/** render */
	public abstract void m_5744_(VertexConsumer consumer, Camera camera, float partialTicks);

	/** getRenderType */
	public abstract ParticleRenderType m_7556_();

	/** getLightColor: full bright, there is no lighting here */
	public int m_6355_(float partialTicks) {
		return 0xF000F0;
	}

	/** remove */
	public void m_107274_() {
		removed = true;
	}

	public boolean isAlive() {
		return !removed;
	}

	/** Position, age and alpha for tests (stand-in). */
	public double x() {
		return f_107212_;
	}

	public double y() {
		return f_107213_;
	}

	public double z() {
		return f_107214_;
	}
}
