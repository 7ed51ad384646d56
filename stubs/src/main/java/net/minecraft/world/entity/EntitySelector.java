// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.EntitySelector: plain host behaviour so the mod can run.
package net.minecraft.world.entity;

import java.util.function.Predicate;

import net.minecraft.world.entity.player.Player;

public final class EntitySelector {
	/** NO_CREATIVE_OR_SPECTATOR */
	public static final Predicate<Entity> f_20406_ = e -> !(e instanceof Player p) || !p.m_5833_() && !p.m_7500_();

	private EntitySelector() {
	}
}
