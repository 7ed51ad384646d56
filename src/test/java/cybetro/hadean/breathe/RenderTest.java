/*
 * Draws the mod's entities and its treasure chest through the client's entity render dispatcher
 * and the registered block entity renderer, then reads the resulting buffers. Each test starts
 * from Game.load and a reset Minecraft. spawn adds an entity to the client level, and draw renders
 * one into a new BufferSource. passes turns the buffer keys into strings of render type name plus
 * texture path for the assertions to match. The tests cover the textures picked by attack type and
 * tick, custom name and charging; which layers draw; armor UVs and width; how many death beams
 * draw; how animations change vertices; and the chest lid's position and angle.
 */
package cybetro.hadean.breathe;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import cybetro.hadean.breathe.block.entity.EnforcerTreasureChestBlockEntity;
import cybetro.hadean.breathe.client.renderer.EnforcerTreasureChestBlockEntityRenderer;
import cybetro.hadean.breathe.entity.FlameGuardianEntity;
import cybetro.hadean.breathe.entity.FlamedHuskEntity;
import cybetro.hadean.breathe.entity.HadeanBlasterEntity;
import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.hadean.breathe.entity.HadeanGhastEntity;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.BarrageAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.ComboAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.SummonAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.SweepAttack;
import cybetro.hadean.breathe.init.HBBlock;
import cybetro.hadean.breathe.init.HBBlockEntity;
import cybetro.hadean.breathe.init.HBEntity;
import cybetro.hadean.breathe.init.HBItem;

/** The mod's entities and chest drawn through their registered renderers, models and layers. */
class RenderTest {
	private Minecraft mc;

	@BeforeEach
	void client() {
		Game.load();
		mc = Minecraft.reset();
	}

	private <T extends Entity> T spawn(Supplier<EntityType<T>> type) {
		// m_20615_ builds the entity in the client level, and adding it is a separate step.
		T entity = type.get().m_20615_(mc.f_91073_);
		mc.f_91073_.addEntity(entity);
		return entity;
	}

	private static MultiBufferSource.BufferSource draw(Entity entity, float partialTicks) {
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		Minecraft.m_91087_().getEntityRenderDispatcher().render(entity, partialTicks, new PoseStack(), buffers, 0xF000F0);
		return buffers;
	}

	/** Render type name and texture path of every pass drawn. */
	private static Set<String> passes(Entity entity) {
		return draw(entity, 0).buffers().keySet().stream()
				.map(t -> t.name() + (t.texture() == null ? "" : " " + t.texture().getPath())).collect(Collectors.toSet());
	}

	@Test
	void everyEntityTypeRendersThroughItsRenderer() {
		for (Supplier<? extends EntityType<?>> type : List.of(HBEntity.FLAMED_HUSK, HBEntity.FLAME_GUARDIAN, HBEntity.HADEAN_ENFORCER,
				HBEntity.EMBER, HBEntity.EMBER_SPIKE, HBEntity.HADEAN_FIREBALL, HBEntity.HADEAN_GHAST, HBEntity.HADEAN_BLASTER)) {
			// Unlike spawn, these entities are never added to the level, yet drawing must still
			// emit vertices.
			Entity entity = type.get().m_20615_(mc.f_91073_);
			assertTrue(draw(entity, 0).vertexCount() > 0, type.get().toString());
		}
	}

	@Test
	void texturesFollowState() {
		HadeanEnforcerEntity enforcer = spawn(HBEntity.HADEAN_ENFORCER);
		// Each row is attack type, attack tick and whether the barrage texture is expected:
		// BarrageAttack uses it from tick 10 through 80, ComboAttack from 35 through 105, and
		// SweepAttack at 50 does not.
		int[][] barrage = {{BarrageAttack.ID, 9, 0}, {BarrageAttack.ID, 10, 1}, {BarrageAttack.ID, 80, 1}, {BarrageAttack.ID, 81, 0}, {ComboAttack.ID, 34, 0}, {ComboAttack.ID, 35, 1}, {ComboAttack.ID, 105, 1}, {ComboAttack.ID, 106, 0}, {SweepAttack.ID, 50, 0}};
		for (String name : new String[] {"", "_golden"}) {
			// The second pass names the enforcer Golden, which moves every expected texture to its
			// _golden variant, for example hadean_enforcer_golden_barrage.png.
			if (!name.isEmpty()) enforcer.setCustomName(Component.m_237113_("Golden"));
			for (int[] c : barrage) {
				enforcer.setAttackType(c[0]);
				enforcer.setAttackTick(c[1]);
				String texture = "textures/entity/hadean_enforcer" + name + (c[2] == 1 ? "_barrage" : "") + ".png";
				// contains lets other passes, such as layers, draw alongside the body texture.
				assertTrue(passes(enforcer).contains("entity_cutout_no_cull " + texture), texture + " at " + c[0] + "/" + c[1]);
			}
		}
		HadeanBlasterEntity blaster = spawn(HBEntity.HADEAN_BLASTER);
		assertTrue(passes(blaster).contains("entity_cutout_no_cull textures/entity/hadean_blaster.png"));
		blaster.setCustomName(Component.m_237113_("Golden"));
		assertTrue(passes(blaster).contains("entity_cutout_no_cull textures/entity/hadean_blaster_golden.png"));
		HadeanGhastEntity ghast = spawn(HBEntity.HADEAN_GHAST);
		// An idle ghast draws exactly one pass; charging swaps its texture and adds an eyes pass
		// with a glow texture.
		assertEquals(Set.of("entity_translucent textures/entity/hadean_ghast.png"), passes(ghast));
		ghast.setCharging(true);
		assertEquals(Set.of("entity_translucent textures/entity/hadean_ghast_shooting.png", "eyes textures/entity/hadean_ghast_shooting_glow.png"), passes(ghast));
	}

	/** Vertices drawn with the mod's armor texture of that name. */
	private static List<BufferBuilder.Vertex> armor(Entity entity, String texture) {
		// A texture that drew nothing has no buffer, so vertices() is called on null and throws
		// instead of returning an empty list.
		return draw(entity, 0).buffers().get(RenderType.armorCutoutNoCull(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/armor/" + texture))).vertices();
	}

	@Test
	void layersDrawGlowSwirlOnlyWhilePoweredHeldItemsAndWornArmor() {
		assertTrue(passes(spawn(HBEntity.FLAME_GUARDIAN)).contains("eyes textures/entity/flame_guardian_glow.png"));
		// The husk comes from HuskTest.spawn with a new server level and 19683; this test relies
		// only on it drawing its glow and wearing flame copper armor.
		FlamedHuskEntity husk = HuskTest.spawn(new ServerLevel(), 19683);
		assertTrue(passes(husk).contains("eyes textures/entity/flamed_husk_glow.png"));
		assertFalse(armor(husk, "flame_copper_armor.png").isEmpty());
		HadeanEnforcerEntity enforcer = spawn(HBEntity.HADEAN_ENFORCER);
		String swirl = "energy_swirl textures/entity/hadean_enforcer_armor.png";
		enforcer.setAttackType(SummonAttack.ID);
		enforcer.setAttacking(true);
		// Each row is attack tick and whether the swirl draws: during the summon attack it shows
		// at 20 and 469 but not at 19 or 470.
		for (int[] c : new int[][] {{19, 0}, {20, 1}, {469, 1}, {470, 0}}) {
			enforcer.setAttackTick(c[0]);
			assertEquals(c[1] == 1, passes(enforcer).contains(swirl), "summon tick " + c[0]);
		}
		enforcer.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(HBItem.EMBER.get()));
		// Drawing with an ember in the main hand must pass it to the item renderer; only the first
		// recorded stack is checked.
		draw(enforcer, 0);
		assertEquals(HBItem.EMBER.get(), mc.getItemRenderer().drawn().get(0).stack().m_41720_());
	}

	@Test
	void aPlayerInTheEnforcerSetWearsTheItemsModelsAndTextures() {
		LocalPlayer player = mc.createPlayer("Steve");
		ArmorTest.wearEnforcerSet(player);
		List<BufferBuilder.Vertex> legs = armor(player, "enforcer_armor_2.png");
		// The items' models sit on 128-pixel sheets (the default armor models on 64), so u stays within 0.5.
		assertTrue(Stream.concat(armor(player, "enforcer_armor_1.png").stream(), legs.stream()).allMatch(v -> v.u() <= 0.5F));
		// The leggings use the inner model: its body, 8 wide grown by 0.5 a side, is the widest part shown.
		var xs = legs.stream().mapToDouble(BufferBuilder.Vertex::x).summaryStatistics();
		// 9/16 is that 9-pixel width in block units.
		assertEquals(9 / 16.0, xs.getMax() - xs.getMin(), 1e-5);
	}

	@Test
	void dyingEnforcerDrawsNineVerticesABeam() {
		HadeanEnforcerEntity enforcer = spawn(HBEntity.HADEAN_ENFORCER);
		// While it is alive, the enforcer has no buffer at all for the beam render type.
		assertNull(draw(enforcer, 0).buffers().get(RenderType.m_110502_()));
		// deathTime 47 gives prog 0.5: (0.5 + 0.25) / 6 * 60 = 7.5, so 8 beams; 94 gives prog 1 and 20 beams.
		enforcer.f_20919_ = 47;
		List<BufferBuilder.Vertex> beams = draw(enforcer, 0).buffers().get(RenderType.m_110502_()).vertices();
		// Each beam is 9 vertices.
		assertEquals(8 * 9, beams.size());
		// Within a beam, the first vertex is opaque and the next fully transparent; at a deathTime
		// of 94 even the first has faded to 0.
		assertEquals(255, beams.get(0).a());
		assertEquals(0, beams.get(1).a());
		enforcer.f_20919_ = 94;
		beams = draw(enforcer, 0).buffers().get(RenderType.m_110502_()).vertices();
		assertEquals(20 * 9, beams.size());
		assertEquals(0, beams.get(0).a());
	}

	@Test
	void modelsPlayTheEntitysAnimations() {
		FlameGuardianEntity guardian = spawn(HBEntity.FLAME_GUARDIAN);
		List<BufferBuilder.Vertex> rest = model(guardian);
		// Two draws at rest must match, so any later difference comes from the animation and not
		// from drawing itself.
		assertEquals(rest, model(guardian));
		guardian.playAnimation(guardian, guardian.HEAVY_ATTACK);
		// f_19797_ is set to 10 before the draw; with the animation playing, the vertices must
		// then differ from rest.
		guardian.f_19797_ = 10;
		assertNotEquals(rest, model(guardian));
		guardian.stopAnimation(guardian, guardian.HEAVY_ATTACK);
		// Stopping the animation brings the model back to exactly its rest vertices.
		assertEquals(rest, model(guardian));
		// The enforcer's renderer starts its spawn animation while a summoned one is not yet spawned.
		HadeanEnforcerEntity summoned = new HadeanEnforcerEntity(mc.f_91073_, true);
		draw(summoned, 0);
		// Drawing alone has started the summoned enforcer's spawn animation.
		assertTrue(summoned.SPAWN.getAnimationState().m_216984_());
		HadeanEnforcerEntity plain = spawn(HBEntity.HADEAN_ENFORCER);
		draw(plain, 0);
		// The same draw leaves a plainly spawned enforcer's spawn animation not started.
		assertFalse(plain.SPAWN.getAnimationState().m_216984_());
	}

	private static List<BufferBuilder.Vertex> model(FlameGuardianEntity guardian) {
		// The guardian's body is looked up under m_110458_ of its base texture; if that buffer is
		// missing, the call throws.
		return draw(guardian, 0).buffers().get(RenderType.m_110458_(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/entity/flame_guardian.png"))).vertices();
	}

	@Test
	void chestRendererTurnsTheLidByTheLidProgress() {
		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level, "Steve");
		level.m_7967_(player);
		BlockPos pos = new BlockPos(0, 0, 0);
		level.m_7731_(pos, HBBlock.ENFORCER_TREASURE_CHEST.get().m_49966_(), 3);
		EnforcerTreasureChestBlockEntity chest = (EnforcerTreasureChestBlockEntity) level.m_7702_(pos);
		EnforcerTreasureChestBlockEntityRenderer<EnforcerTreasureChestBlockEntity> renderer =
				(EnforcerTreasureChestBlockEntityRenderer<EnforcerTreasureChestBlockEntity>) BlockEntityRenderers.create(HBBlockEntity.ENFORCER_TREASURE_CHEST.get());
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		// The first render, at partial tick 1 before anyone opens the chest, finds the lid at y 24
		// with an angle of 0.
		renderer.m_6922_(chest, 1, new PoseStack(), buffers, 0xF000F0, 0);
		assertEquals(24.0F, renderer.getLid().y);
		assertEquals(0.0F, renderer.getLid().f_104204_);
		assertTrue(buffers.vertexCount() > 0);
		// The player opens the chest, and five level ticks advance the lid before the second
		// render.
		player.m_5893_(chest);
		for (int i = 0; i < 5; i++) level.tick();
		renderer.m_6922_(chest, 1, new PoseStack(), buffers, 0xF000F0, 0);
		// Once open, the lid sits at y 20 and has turned 135 degrees, compared in radians.
		assertEquals(20.0F, renderer.getLid().y, 1e-4);
		assertEquals(Math.toRadians(135), renderer.getLid().f_104204_, 1e-4);
	}
}
