/*
 * Saves entities from one server level and loads each tag into a new entity of the same type,
 * which is then added to a second level, and checks what survives. It covers a dormant and a woken
 * flame guardian, a blaster's bullet count, a ghast's owner link to a reloaded enforcer along with
 * its spawned flag, and the boss bars seen by the player in the second level.
 */
package cybetro.hadean.breathe;

import static cybetro.hadean.breathe.HuskTest.player;
import static cybetro.hadean.breathe.HuskTest.tick;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;

import org.junit.jupiter.api.Test;

import cybetro.hadean.breathe.entity.FlameGuardianEntity;
import cybetro.hadean.breathe.entity.HadeanBlasterEntity;
import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.hadean.breathe.entity.HadeanGhastEntity;
import cybetro.hadean.breathe.init.HBEntity;

/** What the mod's mobs save comes back when they are loaded into another world; a guardian saved while awakening wakes after the load. */
class SaveTest {
	private final ServerLevel saved = new ServerLevel(), loaded = new ServerLevel();

	/** Saves the entity and loads the tag into a new entity of its type, added to the other world. */
	@SuppressWarnings("unchecked")
	private <T extends Entity> T reload(T entity) {
		// The copy is built in the loaded level before its data is applied, so it already belongs
		// to the target world.
		T copy = (T) entity.m_6095_().m_20615_(loaded);
		// The copy takes on the tag's data before it is added to the world.
		copy.load(entity.save(new CompoundTag()));
		loaded.m_7967_(copy);
		return copy;
	}

	@Test
	void dormancyBulletsGhastOwnerAndSpawnedAndBossBarIdsSurviveASaveAndALoad() {
		Game.load();
		// The player stands in the loaded level, where the copies go, so it is the one that sees
		// their boss bars.
		ServerPlayer player = player(loaded, 0, 0, 0);
		FlameGuardianEntity sleeping = HBEntity.FLAME_GUARDIAN.get().spawn(saved, new BlockPos(0, 0, 0), MobSpawnType.SPAWN_EGG);
		FlameGuardianEntity woken = HBEntity.FLAME_GUARDIAN.get().spawn(saved, new BlockPos(4, 0, 0), MobSpawnType.SPAWN_EGG);
		// A second player in the saved level interacts with woken so that it is roused before the
		// save.
		player(saved, 4, 0, 1).interactOn(woken, InteractionHand.MAIN_HAND);
		FlameGuardianEntity sleepingCopy = reload(sleeping);
		assertTrue(sleepingCopy.isDormancy() && sleepingCopy.m_21525_());
		FlameGuardianEntity wokenCopy = reload(woken);
		assertFalse(wokenCopy.isDormancy());
		// The woken copy reads false for m_21525_ only after 20 ticks in the new world, while the
		// sleeping copy reads true.
		tick(loaded, 20);
		assertFalse(wokenCopy.m_21525_());

		HadeanBlasterEntity blaster = HBEntity.HADEAN_BLASTER.get().spawn(saved, new BlockPos(0, 0, 0), MobSpawnType.SPAWN_EGG);
		blaster.setBulletCount(7);
		HadeanEnforcerEntity enforcer = HBEntity.HADEAN_ENFORCER.get().m_20615_(saved);
		saved.m_7967_(enforcer);
		HadeanGhastEntity ghast = new HadeanGhastEntity(saved, enforcer);
		// The ghast is never added to the saved level; only its owner link and spawned flag go
		// through the save.
		ghast.setSpawned(true);
		assertEquals(7, reload(blaster).getBulletCount());
		HadeanEnforcerEntity enforcerCopy = reload(enforcer);
		// The enforcer is reloaded before the ghast, so its copy is already in the loaded level
		// when the ghast copy must return it as owner.
		HadeanGhastEntity ghastCopy = reload(ghast);
		assertSame(enforcerCopy, ghastCopy.m_19749_());
		assertTrue(ghastCopy.isSpawned());
		Set<?> barIds = player.bossBars().stream().map(bar -> bar.m_18860_()).collect(Collectors.toSet());
		// The bar ids must equal the originals' m_20148_ values, and only the blaster and the
		// enforcer contribute; the reloaded guardians add none.
		assertEquals(Set.of(blaster.m_20148_(), enforcer.m_20148_()), barIds);
	}
}
