package cybetro.hadean.breathe;

import static cybetro.hadean.breathe.HuskTest.player;
import static cybetro.hadean.breathe.HuskTest.tick;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cybetro.hadean.breathe.entity.HadeanBlasterEntity;
import cybetro.hadean.breathe.init.HBEntity;
import cybetro.hadean.breathe.init.HBItem;
import cybetro.lib.entity.BulletEntity;

/** J14: the hadean blaster shoots, shows its health on a boss bar, caps damage and heals when idle. */
class BlasterTest {
	private final ServerLevel level = new ServerLevel();

	@BeforeAll
	static void load() {
		Game.load();
	}

	private BulletEntity bullet() {
		return level.entities().stream().filter(e -> e instanceof BulletEntity).map(e -> (BulletEntity) e).findFirst().orElse(null);
	}

	@Test
	void itShootsATargetTwentyBlocksAwayShowsItsHealthCapsABurstAndHealsWhenIdle() {
		HadeanBlasterEntity blaster = HBEntity.HADEAN_BLASTER.get().spawn(level, new BlockPos(0, 0, 0), MobSpawnType.SPAWN_EGG);
		ServerPlayer player = player(level, 0.5, 0, 20.5);
		assertSame(HBItem.FURY.get(), blaster.m_21205_().m_41720_());
		ServerBossEvent bar = player.bossBars().get(0);
		assertEquals(blaster.m_20148_(), bar.m_18860_());

		for (int i = 0; i < 20 && bullet() == null; i++) {
			player.m_6034_(0.5, 0, blaster.m_20189_() + 20); // Steve backs off as the blaster comes
			level.tick();
		}
		BulletEntity bullet = bullet();
		assertEquals(11, blaster.getAttackTick());
		assertTrue(bullet.m_20184_().f_82481_ > 7.0);
		for (int i = 0; i < 5 && !bullet.m_213877_(); i++) level.tick();
		assertTrue(bullet.m_213877_());
		assertEquals(13.0F, player.m_21223_());
		assertSame(blaster, player.m_21188_());

		// A burst: after 10, the same window lets only 2 more through (cap 12), then nothing.
		assertTrue(blaster.m_6469_(player.m_269291_().m_269264_(), 10.0F));
		blaster.f_19802_ = 0;
		assertTrue(blaster.m_6469_(player.m_269291_().m_269264_(), 10.0F));
		blaster.f_19802_ = 0;
		assertFalse(blaster.m_6469_(player.m_269291_().m_269264_(), 10.0F));
		assertEquals(238.0F, blaster.m_21223_());
		level.tick();
		assertEquals(238.0F / 250.0F, bar.m_142717_());

		blaster.m_6710_(null);
		tick(level, 600);
		assertEquals(238.0F, blaster.m_21223_());
		tick(level, 20);
		assertEquals(243.0F, blaster.m_21223_());
		tick(level, 20);
		assertEquals(248.0F, blaster.m_21223_());
		player.m_146870_();
		level.tick();
		assertTrue(bar.m_8324_().isEmpty() && player.bossBars().isEmpty());
	}

	@Test
	void aBossIsSpawnedOnItsFirstTickAndItsLimitCountsOnlyLandedDamageWithinItsWindow() {
		HadeanBlasterEntity blaster = HBEntity.HADEAN_BLASTER.get().spawn(level, new BlockPos(0, 0, 0), MobSpawnType.SPAWN_EGG);
		blaster.m_6710_(player(level, 0.5, 0, 10.5));
		level.tick();
		assertTrue(blaster.isSpawned());
		assertFalse(blaster.isAttacking());
		level.tick();
		assertEquals(1, blaster.getAttackTick());
		assertTrue(blaster.SHOOT.getAnimationState().m_216984_());
		blaster.m_6710_(null);

		DamageSources sources = blaster.m_269291_();
		assertTrue(blaster.m_6469_(sources.m_269264_(), 10.0F));
		assertFalse(blaster.m_6469_(sources.m_269264_(), 10.0F)); // refused by the hurt cooldown, so not counted
		blaster.f_19802_ = 0;
		assertTrue(blaster.m_6469_(sources.m_269264_(), 10.0F));
		assertEquals(238.0F, blaster.m_21223_());
		blaster.f_19802_ = 0;
		assertTrue(blaster.m_6469_(sources.m_287172_(), 20.0F));
		assertEquals(218.0F, blaster.m_21223_());
		assertFalse(blaster.m_6469_(sources.m_269549_(), 1.0F));
		assertFalse(blaster.m_6469_(sources.m_269299_(blaster, null), 1.0F));

		tick(level, 24);
		blaster.f_19802_ = 0;
		assertFalse(blaster.m_6469_(sources.m_269264_(), 1.0F));
		level.tick();
		assertTrue(blaster.m_6469_(sources.m_269264_(), 10.0F));
		assertEquals(208.0F, blaster.m_21223_());
	}

	@Test
	void aBulletFallsAsItFliesAndIsGoneAtABlockInItsWay() {
		HadeanBlasterEntity blaster = HBEntity.HADEAN_BLASTER.get().spawn(level, new BlockPos(0, 0, 0), MobSpawnType.SPAWN_EGG);
		ServerPlayer player = player(level, 0.5, 0, 21.5);
		for (int y = 0; y < 5; y++) level.m_7731_(new BlockPos(0, y, 20), Blocks.f_50752_.m_49966_(), 3);
		blaster.m_6710_(player);
		for (int i = 0; i < 20 && bullet() == null; i++) level.tick();
		BulletEntity bullet = bullet();
		double rise = bullet.m_20184_().f_82480_;
		level.tick();
		assertEquals(rise * 0.99 - 0.9F, bullet.m_20184_().f_82480_, 1.0E-9);
		tick(level, 3);
		assertTrue(bullet.m_213877_());
		assertEquals(20.0F, player.m_21223_());
	}
}
