/*
 * Spawns a blaster and keeps a player 20 blocks down its z axis while ticking until a bullet
 * exists. It then checks the shot's speed and damage, the blaster's refusal of fire, a boss bar
 * tied to its UUID, its idle healing, and that the bar empties once the player is removed.
 */
package cybetro.hadean.breathe;

import static cybetro.hadean.breathe.HuskTest.player;
import static cybetro.hadean.breathe.HuskTest.tick;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.MobSpawnType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cybetro.hadean.breathe.entity.HadeanBlasterEntity;
import cybetro.hadean.breathe.init.HBEntity;
import cybetro.hadean.breathe.init.HBItem;
import cybetro.lib.entity.BulletEntity;

/** The hadean blaster shoots, shows its health on a boss bar and heals when idle. */
class BlasterTest {
	private final ServerLevel level = new ServerLevel();

	@BeforeAll
	static void load() {
		Game.load();
	}

	private BulletEntity bullet() {
		// Returns the first bullet in the level, or null while none has been fired.
		return level.entities().stream().filter(e -> e instanceof BulletEntity).map(e -> (BulletEntity) e).findFirst().orElse(null);
	}

	@Test
	void itShootsATargetTwentyBlocksAwayShowsItsHealthAndHealsWhenIdle() {
		HadeanBlasterEntity blaster = HBEntity.HADEAN_BLASTER.get().spawn(level, new BlockPos(0, 0, 0), MobSpawnType.SPAWN_EGG);
		ServerPlayer player = player(level, 0.5, 0, 20.5);
		assertSame(HBItem.FURY.get(), blaster.m_21205_().m_41720_());
		ServerBossEvent bar = player.bossBars().get(0);
		assertEquals(blaster.m_20148_(), bar.m_18860_());

		for (int i = 0; i < 20 && bullet() == null; i++) {
			// Resetting the position each tick holds the gap at 20 however far the blaster has
			// moved.
			player.m_6034_(0.5, 0, blaster.m_20189_() + 20); // Steve backs off as the blaster comes
			level.tick();
		}
		BulletEntity bullet = bullet();
		assertEquals(11, blaster.getAttackTick());
		assertTrue(bullet.m_20184_().f_82481_ > 7.0);
		// The bullet gets at most 5 ticks to land and be removed.
		for (int i = 0; i < 5 && !bullet.m_213877_(); i++) level.tick();
		assertTrue(bullet.m_213877_());
		// The hit took 7 from the player's 20.
		assertEquals(13.0F, player.m_21223_());
		assertSame(blaster, player.m_21188_());
		assertTrue(blaster.SHOOT.getAnimationState().m_216984_());

		// fire is refused; a hit shows on the bar
		assertFalse(blaster.m_6469_(player.m_269291_().m_269549_(), 10.0F));
		assertTrue(blaster.m_6469_(player.m_269291_().m_269264_(), 12.0F));
		level.tick();
		// With a maximum of 250, the 12-point hit leaves 238, so progress is 238 / 250.
		assertEquals(238.0F / 250.0F, bar.m_142717_());

		blaster.m_6710_(null);
		tick(level, 600);
		// With no target, 600 idle ticks bring no healing yet.
		assertEquals(238.0F, blaster.m_21223_());
		tick(level, 20);
		// After that, healing adds 5 every 20 ticks: 238, then 243, then 248.
		assertEquals(243.0F, blaster.m_21223_());
		tick(level, 20);
		assertEquals(248.0F, blaster.m_21223_());
		player.m_146870_();
		level.tick();
		assertTrue(bar.m_8324_().isEmpty() && player.bossBars().isEmpty());
	}
}
