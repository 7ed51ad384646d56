// Stand-in for the cybetro.lib helper library (not available): MiscUtil, written from the mod's callers.
package cybetro.lib.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.PacketDistributor;

import cybetro.lib.animation.CybetroAnimation;
import cybetro.lib.entity.AbstractAttackEntity;
import cybetro.lib.network.AnimationPacket;

public final class MiscUtil {
	/** Every camera shake given to a player, oldest first (there is no camera: tests read this). */
	public static final List<Shake> SHAKES = new ArrayList<>();

	/** A shake of one player, at strength intensity for duration ticks, centred on (x, y, z). */
	public record Shake(Player player, double x, double y, double z, float intensity, int duration) {
	}

	private MiscUtil() {
	}

	/**
	 * Shakes the camera of every player within radius of (x, y, z). The server decides, so a
	 * client-side call does nothing (callers run on both sides).
	 */
	public static void startShake(Level level, double x, double y, double z, double radius, float intensity, int duration) {
		if (level.f_46443_) return;
		AABB box = new AABB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius);
		for (Player player : level.m_45976_(Player.class, box)) {
			double dx = player.m_20185_() - x, dy = player.m_20186_() - y, dz = player.m_20189_() - z;
			if (dx * dx + dy * dy + dz * dz <= radius * radius) SHAKES.add(new Shake(player, x, y, z, intensity, duration));
		}
	}

	/**
	 * Plays (0), plays if stopped (1) or stops (2) the animation with that id of the entity with
	 * that id, on this side; from the server, also on the copies of the clients tracking it.
	 */
	public static void sendAnimationPacket(Level level, int action, int entityId, ResourceLocation animationId) {
		if (!(level.m_6815_(entityId) instanceof AbstractAttackEntity entity)) return;
		List<CybetroAnimation> animations = entity.getAnimations();
		for (int i = 0; i < animations.size(); i++) {
			if (!animations.get(i).getId().equals(animationId)) continue;
			applyAnimation(entity, action, animations.get(i));
			if (!level.f_46443_) AnimationPacket.CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(() -> entity), new AnimationPacket(action, entityId, i));
			return;
		}
	}

	public static void applyAnimation(AbstractAttackEntity entity, int action, CybetroAnimation animation) {
		switch (action) {
			case 0 -> entity.playAnimation(entity, animation);
			case 1 -> entity.playAnimationIfStopped(entity, animation);
			case 2 -> entity.stopAnimation(entity, animation);
		}
	}
}
