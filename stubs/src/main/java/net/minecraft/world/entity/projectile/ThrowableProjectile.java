// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.projectile.ThrowableProjectile: plain host behaviour so the mod can run.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Each tick: finds the first entity or non-air block on the way of this tick's motion and calls
 * the hit hook, then moves by velocity (slowed by 1 %) and falls by the gravity.
 */
public abstract class ThrowableProjectile extends Projectile {
	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
		super(type, level);
	}

	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	/** Starts at the shooter's eyes, owned by it. */
	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
		m_5602_(shooter);
	}

	/** getGravity */
	protected float m_7139_() {
		return 0.03F;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		Vec3 start = m_20182_();
		Vec3 motion = m_20184_();
		Vec3 end = start.m_82549_(motion);
		HitResult hit = findHit(start, end, motion);
		if (hit != null && !m_213877_()) {
			m_6532_(hit);
		}
		if (m_213877_()) return;
		m_6034_(end.f_82479_, end.f_82480_, end.f_82481_);
		// Drag is always 0.99; Minecraft slows throwables to 0.8 in water.
		Vec3 slowed = motion.m_82490_(0.99);
		m_20334_(slowed.f_82479_, slowed.f_82480_ - (m_20068_() ? 0.0 : m_7139_()), slowed.f_82481_);
	}

	/** The nearest of: an entity box (grown by 0.3) the path enters, a non-air block the path passes. */
	private HitResult findHit(Vec3 start, Vec3 end, Vec3 motion) {
		double blockT = Double.MAX_VALUE;
		BlockPos blockPos = null;
		double length = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82480_ * motion.f_82480_ + motion.f_82481_ * motion.f_82481_);
		// Samples the path every 0.25 blocks and treats any non-air block as a full cube;
		// Minecraft ray-traces collision shapes, so thin corners can be missed here.
		int steps = Math.max(1, (int) Math.ceil(length / 0.25));
		BlockPos startPos = m_20183_();
		for (int i = 1; i <= steps; i++) {
			double t = (double) i / steps;
			BlockPos pos = BlockPos.m_274561_(start.f_82479_ + motion.f_82479_ * t, start.f_82480_ + motion.f_82480_ * t, start.f_82481_ + motion.f_82481_ * t);
			if (!pos.equals(startPos) && !m_9236_().m_8055_(pos).m_60795_()) {
				blockT = t;
				blockPos = pos;
				break;
			}
		}
		Entity best = null;
		double bestT = blockT;
		AABB area = m_20191_().m_82400_(length + 1.0);
		for (Entity e : m_9236_().m_6443_(Entity.class, area, this::m_5603_)) {
			double t = enterTime(e.m_20191_().m_82400_(0.3), start, motion);
			if (t >= 0.0 && t <= 1.0 && t < bestT) {
				bestT = t;
				best = e;
			}
		}
		if (best != null) {
			return new EntityHitResult(best, start.m_82549_(motion.m_82490_(bestT)));
		}
		if (blockPos != null) {
			Vec3 at = start.m_82549_(motion.m_82490_(blockT));
			return new BlockHitResult(at, facing(motion), blockPos);
		}
		return null;
	}

	/** The block face the motion comes in through: against its largest component. */
	private static Direction facing(Vec3 motion) {
		double ax = Math.abs(motion.f_82479_), ay = Math.abs(motion.f_82480_), az = Math.abs(motion.f_82481_);
		if (ay >= ax && ay >= az) return motion.f_82480_ > 0 ? Direction.DOWN : Direction.UP;
		if (ax >= az) return motion.f_82479_ > 0 ? Direction.WEST : Direction.EAST;
		return motion.f_82481_ > 0 ? Direction.NORTH : Direction.SOUTH;
	}

	/** Fraction of the motion at which the path enters the box, or -1 if it does not (starting inside does not count). */
	private static double enterTime(AABB box, Vec3 start, Vec3 motion) {
		double[] s = {start.f_82479_, start.f_82480_, start.f_82481_};
		double[] d = {motion.f_82479_, motion.f_82480_, motion.f_82481_};
		double[] min = {box.minX, box.minY, box.minZ};
		double[] max = {box.maxX, box.maxY, box.maxZ};
		double enter = Double.NEGATIVE_INFINITY, exit = Double.POSITIVE_INFINITY;
		for (int i = 0; i < 3; i++) {
			if (Math.abs(d[i]) < 1.0E-9) {
				if (s[i] < min[i] || s[i] > max[i]) return -1.0;
			} else {
				double t1 = (min[i] - s[i]) / d[i], t2 = (max[i] - s[i]) / d[i];
				enter = Math.max(enter, Math.min(t1, t2));
				exit = Math.min(exit, Math.max(t1, t2));
			}
		}
		return enter <= exit && enter >= 0.0 ? enter : -1.0;
	}
}
