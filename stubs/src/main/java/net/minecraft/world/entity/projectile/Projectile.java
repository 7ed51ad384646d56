// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.projectile.Projectile: plain host behaviour so the mod can run.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** An owned entity that can be shot and reports what it hits through the hit hooks. */
public abstract class Projectile extends Entity implements TraceableEntity {
	private UUID ownerUUID;
	private Entity cachedOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	/** setOwner */
	public void m_5602_(Entity owner) {
		if (owner != null) {
			this.ownerUUID = owner.m_20148_();
			this.cachedOwner = owner;
		}
	}

	/** getOwner: the cached owner, else looked up by UUID on the server */
	@Override
	public Entity m_19749_() {
		if (cachedOwner != null && !cachedOwner.m_213877_()) return cachedOwner;
		if (ownerUUID != null && m_9236_() instanceof ServerLevel level) {
			cachedOwner = level.m_8791_(ownerUUID);
			return cachedOwner;
		}
		return null;
	}

	/** shoot: velocity along (x, y, z) with the given speed and a random spread */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		double len = Math.sqrt(x * x + y * y + z * z);
		// A zero direction leaves motion untouched here; Minecraft would still apply the random
		// spread.
		if (len < 1.0E-7) return;
		double spread = 0.0075 * inaccuracy;
		Vec3 v = new Vec3(x / len + (f_19796_.m_188500_() - f_19796_.m_188500_()) * spread,
				y / len + (f_19796_.m_188500_() - f_19796_.m_188500_()) * spread,
				z / len + (f_19796_.m_188500_() - f_19796_.m_188500_()) * spread).m_82490_(velocity);
		m_20256_(v);
		double horizontal = Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_);
		m_146922_((float) Math.toDegrees(Math.atan2(v.f_82479_, v.f_82481_)));
		m_146926_((float) Math.toDegrees(Math.atan2(v.f_82480_, horizontal)));
		this.f_19859_ = m_146908_();
		this.f_19860_ = m_146909_();
	}

	/** onHit: dispatches to the entity or block hook */
	protected void m_6532_(HitResult result) {
		if (result.getType() == HitResult.Type.ENTITY) {
			m_5790_((EntityHitResult) result);
		} else if (result.getType() == HitResult.Type.BLOCK) {
			m_8060_((BlockHitResult) result);
		}
	}

	/** onHitEntity */
	protected void m_5790_(EntityHitResult result) {
	}

	/** onHitBlock */
	protected void m_8060_(BlockHitResult result) {
	}

	/** canHitEntity: any living pickable entity but the owner */
	protected boolean m_5603_(Entity target) {
		// The owner is never hittable here; Minecraft allows it once the projectile has left the
		// owner.
		return target != this && target.m_6084_() && target.m_6087_() && !target.m_5833_() && target != m_19749_();
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		if (ownerUUID != null) tag.m_128362_("Owner", ownerUUID);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		if (tag.m_128403_("Owner")) {
			this.ownerUUID = tag.m_128342_("Owner");
			this.cachedOwner = null;
		}
	}
}
