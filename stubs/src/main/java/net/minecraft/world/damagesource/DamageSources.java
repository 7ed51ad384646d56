// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageSources: plain host behaviour so the mod can run.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/** Makes the damage sources; one shared instance (entities reach it through damageSources()). */
public class DamageSources {
	/**
	 * One shared instance; vanilla builds one per level from that level's registries.
	 */
	public static final DamageSources INSTANCE = new DamageSources();

	/** inFire */
	public DamageSource m_269387_() {
		return new DamageSource(DamageTypes.f_268631_);
	}

	/** onFire */
	public DamageSource m_269549_() {
		return new DamageSource(DamageTypes.f_268468_);
	}

	/** generic */
	public DamageSource m_269264_() {
		return new DamageSource(DamageTypes.GENERIC);
	}

	/** genericKill: passes invulnerability */
	public DamageSource m_287172_() {
		return new DamageSource(DamageTypes.GENERIC_KILL);
	}

	/** mobAttack */
	public DamageSource m_269333_(LivingEntity mob) {
		return new DamageSource(DamageTypes.MOB_ATTACK, mob, mob);
	}

	/** mobProjectile: the projectile hits, its owner is responsible */
	public DamageSource m_269299_(Entity projectile, LivingEntity owner) {
		return new DamageSource(DamageTypes.MOB_PROJECTILE, projectile, owner);
	}
}
