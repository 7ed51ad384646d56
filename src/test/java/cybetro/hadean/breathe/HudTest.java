/*
 * Renders the client GUI and the DemonLayer in a freshly reset Minecraft and compares what was
 * drawn. The boss-bar tests register a LerpingBossEvent at 0.9 progress and check whether the
 * mod's bar textures or the default bars.png are used. The HUD tests dress the client player in
 * the enforcer set and write demonTime and demonCooldown into the chestplate's tag before reading
 * the three demonize layers. The layer tests render DemonLayer into a new buffer source and
 * inspect its vertices.
 */
package cybetro.hadean.breathe;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import org.joml.Matrix4f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.LerpingBossEvent;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import cybetro.hadean.breathe.client.layer.DemonLayer;
import cybetro.hadean.breathe.client.model.EnforcerArmorModel;
import cybetro.hadean.breathe.init.HBEntity;
import cybetro.hadean.breathe.init.HBItem;

/** Boss bars, the demonize HUD and the demon look, drawn by the client. */
class HudTest {
	private static final EquipmentSlot[] ARMOR = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
	private Minecraft mc;

	@BeforeEach
	void client() {
		// Loading and resetting before every test means no boss bar, player or armor carries over
		// from another test.
		Game.load();
		mc = Minecraft.reset();
	}

	private GuiGraphics frame() {
		GuiGraphics graphics = new GuiGraphics();
		mc.renderGui(graphics);
		return graphics;
	}

	private static List<String> blits(GuiGraphics graphics) {
		// Each blit becomes "path x,y vV WxH", with v cut to an int, so a test compares whole draw
		// lists as strings in draw order.
		return graphics.blits().stream().map(b -> b.texture().getPath() + " " + b.x() + "," + b.y() + " v" + (int) b.v() + " " + b.width() + "x" + b.height()).toList();
	}

	private UUID bar(Supplier<? extends EntityType<? extends Mob>> type) {
		// With a type, the id is that of a newly made mob of that type in the client level; with
		// null, the id is random and belongs to no mob.
		UUID id = type == null ? UUID.randomUUID() : type.get().m_20615_(mc.f_91073_).m_20148_();
		mc.bossBars().put(id, new LerpingBossEvent(id, Component.m_237113_("Boss"), 0.9F, BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS));
		return id;
	}

	@Test
	void bossBarsOfClientEnforcerAndBlasterUseTheModsTextures() {
		for (String boss : new String[] {"hadean_enforcer", "hadean_blaster"}) {
			// Resetting for each boss keeps the enforcer's bar out of the blaster's frame.
			mc = Minecraft.reset();
			bar(boss.equals("hadean_enforcer") ? HBEntity.HADEAN_ENFORCER : HBEntity.HADEAN_BLASTER);
			GuiGraphics graphics = frame();
			// The default bar would be at 122,12: the mod's is 10 left and 7 up, filled 0.9 x 183 = 164.7.
			assertEquals(List.of("textures/gui/" + boss + "_bar_inner_empty.png 112,5 v0 202x19", "textures/gui/" + boss + "_bar_inner.png 112,5 v0 164x19",
					"textures/gui/" + boss + "_bar_outside.png 112,5 v0 202x19"), blits(graphics));
			assertEquals(1, graphics.strings().size());
			GuiGraphics.DrawnString title = graphics.strings().get(0);
			assertEquals(List.of("Boss", 201, 2, 0xFFFFFF), List.of(title.text(), title.x(), title.y(), title.color()));
		}
	}

	@Test
	void aBarWithNoSuchMobKeepsTheDefaultBar() {
		bar(HBEntity.HADEAN_ENFORCER);
		// Clearing drops the enforcer's bar, so the frame draws only the bar whose random id
		// belongs to no mob.
		mc.bossBars().clear();
		bar(null);
		GuiGraphics graphics = frame();
		// Default background 182x5 and fill 164x5 from row v5, both at 122,12; the fill is 0.9 ×
		// 183 = 164.7, cut down.
		assertEquals(List.of("textures/gui/bars.png 122,12 v0 182x5", "textures/gui/bars.png 122,12 v5 164x5"), blits(graphics));
	}

	private LocalPlayer wearing(Item... pieces) {
		// Reuses the client's current player, so the armor goes on the one the HUD reads. Pieces
		// go to head, chest, legs and feet in that order, and any slot past the given pieces is
		// emptied.
		LocalPlayer player = mc.f_91074_ != null ? mc.f_91074_ : mc.createPlayer("Steve");
		for (int i = 0; i < ARMOR.length; i++) player.m_8061_(ARMOR[i], i < pieces.length ? new ItemStack(pieces[i]) : ItemStack.f_41583_);
		return player;
	}

	private static Item[] fullSet() {
		return new Item[] {HBItem.ENFORCER_HOOD.get(), HBItem.ENFORCER_CHESTPLATE.get(), HBItem.ENFORCER_LEGGINGS.get(), HBItem.ENFORCER_BOOTS.get()};
	}

	private List<String> hud(int demonTime, int demonCooldown) {
		LocalPlayer player = mc.f_91074_;
		// Both values go into the chestplate's tag; in the returned list, index 2 is the fill
		// layer.
		player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128405_("demonTime", demonTime);
		player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128405_("demonCooldown", demonCooldown);
		return blits(frame());
	}

	@Test
	void fullEnforcerSetDrawsTheThreeHudLayersScaledOnTheCrosshairOverlay() {
		wearing(fullSet());
		GuiGraphics graphics = new GuiGraphics();
		mc.f_91074_.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128405_("demonTime", 200);
		mc.renderGui(graphics);
		// A demonTime of 200 out of 400 fills half: 9 of 18 rows, drawn from y 10 + 9 = 19 with
		// texture row v9.
		assertEquals(List.of("textures/gui/demonize_hud_back.png 10,10 v0 18x18", "textures/gui/demonize_hud_dark.png 10,10 v0 18x18",
				"textures/gui/demonize_hud.png 10,19 v9 18x9"), blits(graphics));
		assertEquals(new Matrix4f().scale(1.25F), graphics.blits().get(0).pose());
		// The blits carry a 1.25 scale, yet the pose matrix is identity again after the frame, so
		// the scaling does not carry past the HUD.
		assertEquals(new Matrix4f(), graphics.m_280168_().m_85850_().m_252922_());
	}

	@Test
	void hudFillIsDemonTimeOutOf400ElseTheCooldownLeftOutOf2400() {
		wearing(fullSet());
		assertEquals("textures/gui/demonize_hud.png 10,10 v0 18x18", hud(400, 2400).get(2));
		// 100 out of 400 gives 0.25 × 18 = 4.5 rows, cut to 4 and starting 14 rows down. A
		// demonTime of 0 with a full 2400 cooldown draws no rows, and a zero cooldown fills all
		// 18.
		assertEquals("textures/gui/demonize_hud.png 10,24 v14 18x4", hud(100, 2400).get(2));
		assertEquals("textures/gui/demonize_hud.png 10,28 v18 18x0", hud(0, 2400).get(2));
		// 1 - 600 / 2400 = 0.75: 13 of 18 rows (13.5 cut down).
		assertEquals("textures/gui/demonize_hud.png 10,15 v5 18x13", hud(0, 600).get(2));
		assertEquals("textures/gui/demonize_hud.png 10,10 v0 18x18", hud(0, 0).get(2));
	}

	@Test
	void withoutTheFullSetNoHudIsDrawn() {
		// Nothing is drawn for a player with no armor; the loop then swaps each slot in turn for a
		// flame copper helmet.
		assertTrue(frame().blits().isEmpty());
		for (int missing = 0; missing < 4; missing++) {
			Item[] pieces = fullSet();
			pieces[missing] = HBItem.FLAME_COPPER_HELMET.get();
			wearing(pieces);
			assertTrue(frame().blits().isEmpty(), ARMOR[missing].toString());
		}
	}

	private static MultiBufferSource.BufferSource demonLayer(LivingEntity entity, HumanoidModel<LivingEntity> parentModel) {
		// The parent only supplies the model and its texture is null, so whatever is drawn comes
		// from the layer's own render types.
		DemonLayer<LivingEntity> layer = new DemonLayer<>(new RenderLayerParent<>() {
			@Override
			public EntityModel<LivingEntity> getModel() {
				return parentModel;
			}

			@Override
			public ResourceLocation m_5478_(LivingEntity e) {
				return null;
			}
		});
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		layer.m_6494_(new PoseStack(), buffers, 0xF000F0, entity, 0, 0, 0, entity.f_19797_, 0, 0);
		return buffers;
	}

	private HumanoidModel<LivingEntity> humanoid() {
		return new HumanoidModel<>(mc.m_167973_().m_171103_(EnforcerArmorModel.OUTER));
	}

	@Test
	void demonLayerDrawsTheDemonAndPulsingEyePassesInTheParentsPose() {
		LocalPlayer player = wearing(fullSet());
		player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128405_("demonTime", 300);
		player.f_19797_ = 50;
		HumanoidModel<LivingEntity> parent = humanoid();
		// A non-default arm angle makes the pose check meaningful: the vertices only match the
		// parent's if the layer draws the parent's posed model.
		parent.rightArm.xRot = 1.2F;
		MultiBufferSource.BufferSource buffers = demonLayer(player, parent);
		List<BufferBuilder.Vertex> demon = buffers.buffers().get(RenderType.m_110473_(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/armor/enforcer_armor_demon.png"))).vertices();
		List<BufferBuilder.Vertex> eye = buffers.buffers().get(RenderType.m_234338_(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/armor/enforcer_armor_eye.png"))).vertices();
		assertEquals(2, buffers.buffers().size());
		assertEquals(255, demon.get(0).a());
		// The demon pass is fully opaque; with f_19797_ at 50, the eye's alpha is |sin 0.5| × 255
		// ≈ 122.2, cut to 122.
		assertEquals((int) (Math.abs(Math.sin(0.5)) * 255), eye.get(0).a());
		// Both passes follow the parent's pose: the same vertices as the parent model drawn itself.
		BufferBuilder own = new BufferBuilder();
		// The parent draws itself only to give reference positions; colour and alpha are not
		// compared.
		parent.m_7695_(new PoseStack(), own, 0xF000F0, 0, 1, 1, 1, 1);
		for (List<BufferBuilder.Vertex> pass : List.of(demon, eye)) {
			assertEquals(own.vertices().stream().map(v -> List.of(v.x(), v.y(), v.z())).toList(), pass.stream().map(v -> List.of(v.x(), v.y(), v.z())).toList());
		}
	}

	@Test
	void demonLayerDrawsNothingWithoutDemonTimeOnTheEnforcerChestplateOfAPlayer() {
		LocalPlayer player = wearing(fullSet());
		// Three cases draw nothing: the full set without demonTime, a player with flame copper on
		// the chest plus demonTime, and a husk wearing a tagged enforcer chestplate.
		assertEquals(0, demonLayer(player, humanoid()).vertexCount());
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(HBItem.FLAME_COPPER_CHESTPLATE.get()));
		player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128405_("demonTime", 300);
		assertEquals(0, demonLayer(player, humanoid()).vertexCount());
		Mob husk = HBEntity.FLAMED_HUSK.get().m_20615_(mc.f_91073_);
		ItemStack chest = new ItemStack(HBItem.ENFORCER_CHESTPLATE.get());
		chest.m_41784_().m_128405_("demonTime", 300);
		husk.m_8061_(EquipmentSlot.CHEST, chest);
		assertEquals(0, demonLayer(husk, humanoid()).vertexCount());
	}
}
