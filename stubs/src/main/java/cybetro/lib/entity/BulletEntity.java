// Stand-in for the cybetro.lib helper library (not available): BulletEntity, written from the mod's callers.
package cybetro.lib.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

import cybetro.lib.init.EntityInit;
import cybetro.lib.util.EntityUtil;

/**
 * A shot that flies with gravity from its shooter's eyes, hurts the first living entity it hits
 * (credited to the shooter) and is gone at its first hit.
 */
public class BulletEntity extends ThrowableProjectile {
	private float damage;

	public BulletEntity(EntityType<? extends BulletEntity> type, Level level) {
		super(type, level);
	}

	/** damageMultiplier scales the shooter's attack damage. */
	public BulletEntity(Level level, LivingEntity shooter, float damageMultiplier) {
		super(EntityInit.BULLET.get(), shooter, level);
		this.damage = (float) shooter.m_21133_(Attributes.f_22281_) * damageMultiplier;
	}

	@Override
	protected void m_8097_() {
	}

	/**
	 * The hadean blaster fires at 8 blocks a tick, aimed 0.15 above the target's feet per block of
	 * distance. It flies straight for its first tick (8 blocks), then falls 0.9 in the second and 2.7
	 * by the third, against a lift of 2.4 at 16 blocks and 3.4 at the range's end (22.6): the shot
	 * comes down on the target's body, between its feet and 1.5 above them, anywhere in the range.
	 */
	@Override
	protected float m_7139_() {
		return 0.9F;
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		Entity owner = this.m_19749_();
		if (result.m_82443_() instanceof LivingEntity target && target != owner) {
			EntityUtil.forceHurt(target, this.m_269291_().m_269299_(this, owner instanceof LivingEntity living ? living : null), this.damage);
		}
	}

	@Override
	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		if (!this.m_9236_().f_46443_) this.m_146870_();
	}
}
