// Stand-in for Forge 1.20.1's net.minecraftforge.event.entity.living.ShieldBlockEvent: posted when a blocking entity blocks a hit.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class ShieldBlockEvent extends LivingEvent {
	private final DamageSource source;
	private final float blockedDamage;

	public ShieldBlockEvent(LivingEntity blocker, DamageSource source, float blockedDamage) {
		super(blocker);
		this.source = source;
		this.blockedDamage = blockedDamage;
	}

	public DamageSource getDamageSource() {
		return source;
	}

	/** The damage the block took away, as the hit brought it. */
	public float getOriginalBlockedDamage() {
		return blockedDamage;
	}

	/** The damage the block takes away (no listener changes it here, so the original). */
	public float getBlockedDamage() {
		return blockedDamage;
	}
}
