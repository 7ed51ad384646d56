// Stand-in for Forge 1.20.1's net.minecraftforge.network.PacketDistributor: chooses which players get a server message.
package net.minecraftforge.network;

import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/**
 * For TRACKING_ENTITY, Forge sends only to players tracking the entity.
 */
public class PacketDistributor<T> {
	/** Players in the entity's level, other than the entity itself. */
	public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>(e -> q -> q != e && q.m_9236_() == e.m_9236_());

	private final Function<T, Predicate<ServerPlayer>> receivers;

	private PacketDistributor(Function<T, Predicate<ServerPlayer>> receivers) {
		this.receivers = receivers;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(receivers.apply(input.get()));
	}

	/** receives: whether a player is among the target's players. */
	public record PacketTarget(Predicate<ServerPlayer> receives) {
	}
}
