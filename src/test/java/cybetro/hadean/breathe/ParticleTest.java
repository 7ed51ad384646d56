/*
 * Builds each of the mod's particle types through the client level, then ticks and draws them to
 * check what they emit. Every test first calls Game.load and takes its level from a newly reset
 * Minecraft. The add helper spawns one particle at the origin with zero velocity and hands back
 * the newest entry in the level's particle list. Tests then tick that particle through the level's
 * particle engine and read its position, alpha and vertex counts. The eye trail tests bind a trail
 * to an entity id, then watch it follow that entity, hide from its own player's view, or end with
 * the entity.
 */
package cybetro.hadean.breathe;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.brigadier.StringReader;

import net.minecraft.client.Camera;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import cybetro.hadean.breathe.client.particle.AttackParticle;
import cybetro.hadean.breathe.client.particle.CrackParticle;
import cybetro.hadean.breathe.client.particle.EyeTrailParticle;
import cybetro.hadean.breathe.client.particle.PunchParticle;
import cybetro.hadean.breathe.client.particle.RippleParticle;
import cybetro.hadean.breathe.client.particle.SparkleParticle;
import cybetro.hadean.breathe.client.particle.SweepParticle;
import cybetro.hadean.breathe.init.HBEntity;
import cybetro.hadean.breathe.init.HBItem;
import cybetro.hadean.breathe.init.HBParticle;

/** The mod's particles made by their providers through the client level, ticked and drawn. */
class ParticleTest {
	private ClientLevel level;

	@BeforeEach
	void client() {
		Game.load();
		// The level is re-read after each reset, so a test never keeps the level of an earlier
		// one.
		level = Minecraft.reset().f_91073_;
	}

	private Particle add(ParticleOptions options) {
		// Position and velocity are all zero, so each particle sits at the origin and an attack
		// particle's size can be read straight off its vertex x values.
		level.m_7106_(options, 0, 0, 0, 0, 0, 0);
		// This relies on the new particle being appended to the end of the list; if nothing was
		// added, the list could be empty and the index -1 would throw.
		return level.particles().get(level.particles().size() - 1);
	}

	private Map<ParticleRenderType, BufferBuilder> render() {
		// Each call uses a new Camera at partial tick 0 and returns the buffer filled for each
		// render type.
		return level.particleEngine.render(new Camera(), 0);
	}

	private static int count(Map<ParticleRenderType, BufferBuilder> buffers) {
		// Sums vertices over every render type's buffer, so 0 means no pass drew anything.
		return buffers.values().stream().mapToInt(b -> b.vertices().size()).sum();
	}

	private LocalPlayer demonPlayer(int demonTime) {
		LocalPlayer player = Minecraft.m_91087_().createPlayer("Steve");
		ItemStack chest = new ItemStack(HBItem.ENFORCER_CHESTPLATE.get());
		// The chestplate's tag carries demonTime; the tests set 400 to keep a trail alive and
		// later 0 to end it.
		chest.m_41784_().m_128405_("demonTime", demonTime);
		player.m_8061_(EquipmentSlot.CHEST, chest);
		return player;
	}

	@Test
	void everyTypeIsMadeByItsProviderTicksAndRenders() {
		Entity husk = HBEntity.FLAMED_HUSK.get().m_20615_(level);
		// The husk is added to the level so that the eye trail option can find it by id when its
		// provider runs.
		level.addEntity(husk);
		List<ParticleOptions> options = List.of(HBParticle.SPARKLE.get(), new AttackParticle.RotData(0, 90, 0), HBParticle.RIPPLE.get(),
				HBParticle.PUNCH.get(), HBParticle.CRACK.get(), new SweepParticle.RotData(90, 0, 45), new EyeTrailParticle.ColorData(255, 0, 0, husk.m_19879_(), 0.2));
		List<Class<?>> made = List.of(SparkleParticle.class, AttackParticle.class, RippleParticle.class, PunchParticle.class, CrackParticle.class,
				SweepParticle.class, EyeTrailParticle.class);
		// options and made are paired by index, so their orders must stay aligned.
		for (int i = 0; i < options.size(); i++) assertInstanceOf(made.get(i), add(options.get(i)));
		level.particleEngine.tick();
		// One tick must remove none of the seven, including the trail bound to the husk.
		assertEquals(7, level.particles().size());
		for (Particle particle : level.particles()) {
			BufferBuilder buffer = new BufferBuilder();
			// Each particle draws alone into its own buffer at partial tick 0.5, and the message
			// names any class that drew nothing.
			particle.m_5744_(buffer, new Camera(), 0.5F);
			assertFalse(buffer.vertices().isEmpty(), particle.getClass().getSimpleName());
		}
	}

	@Test
	void attackParticleGrowsAndFadesOverTenTicks() {
		add(new AttackParticle.RotData(0, 0, 0));
		for (int i = 0; i < 5; i++) level.particleEngine.tick();
		// Age 5 of 10: size 0.625, alpha 0.5; drawn from both sides.
		List<BufferBuilder.Vertex> quad = render().get(ParticleRenderType.f_107431_).vertices();
		// Eight vertices are two quads of four.
		assertEquals(8, quad.size());
		// The particle sits at the origin, so the largest |x| is its half size: 0.625 at age 5 and
		// 1.25 at age 10, which fits a steady 0.125 per tick.
		assertEquals(0.625, quad.stream().mapToDouble(v -> Math.abs(v.x())).max().getAsDouble(), 1e-5);
		// 127 is half of 255 with the fraction dropped (127.5).
		assertEquals(127, quad.get(0).a());
		for (int i = 0; i < 5; i++) level.particleEngine.tick();
		quad = render().get(ParticleRenderType.f_107431_).vertices();
		assertEquals(1.25, quad.stream().mapToDouble(v -> Math.abs(v.x())).max().getAsDouble(), 1e-5);
		// At age 10 the alpha is 0 but the particle is still drawn; only the eleventh tick removes
		// it.
		assertEquals(0, quad.get(0).a());
		level.particleEngine.tick();
		assertTrue(level.particles().isEmpty());
	}

	@Test
	void eyeTrailFollowsItsPlayersEyesUntilDemonTimeEnds() {
		LocalPlayer player = demonPlayer(400);
		player.m_6034_(3, 64, -2);
		Particle trail = add(new EyeTrailParticle.ColorData(255, 0, 0, player.m_19879_(), 0.3));
		level.particleEngine.tick();
		// Facing yaw 0 is +z, and its right is +x.
		Vec3 eyes = player.m_146892_();
		// The trail sits 0.3 to the right (+x), which is the option's last argument, and 0.25
		// forward (+z) from the eyes.
		assertEquals(new Vec3(trail.x(), trail.y(), trail.z()), eyes.m_82520_(0.3, 0, 0.25));
		player.m_6034_(10, 70, 5);
		level.particleEngine.tick();
		// After the move, the next tick re-reads the eye position, so the trail tracks the player
		// instead of staying where it spawned.
		assertEquals(player.m_146892_().m_82520_(0.3, 0, 0.25), new Vec3(trail.x(), trail.y(), trail.z()));
		// Zeroing demonTime on the worn chestplate ends the trail on the very next tick.
		player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128405_("demonTime", 0);
		level.particleEngine.tick();
		assertTrue(level.particles().isEmpty());
	}

	@Test
	void eyeTrailEndsWhenItsEntityIsGone() {
		Entity husk = HBEntity.FLAMED_HUSK.get().m_20615_(level);
		level.addEntity(husk);
		// A negative offset is accepted too; only the entity's removal matters in this test.
		add(new EyeTrailParticle.ColorData(255, 0, 0, husk.m_19879_(), -0.3));
		level.particleEngine.tick();
		assertEquals(1, level.particles().size());
		husk.m_146870_();
		// A level tick, not a particle engine tick, must be enough to drop the trail once its
		// entity is gone.
		level.tick();
		assertTrue(level.particles().isEmpty());
	}

	@Test
	void ownEyeTrailIsHiddenOnlyInFirstPerson() {
		LocalPlayer player = demonPlayer(400);
		add(new EyeTrailParticle.ColorData(255, 0, 0, player.m_19879_(), 0.3));
		level.particleEngine.tick();
		// With the default camera, the player's own trail draws no vertices in any pass.
		assertEquals(0, count(render()));
		// Switching to third person behind makes the same particle draw without another tick.
		Minecraft.m_91087_().f_91066_.setCameraType(CameraType.THIRD_PERSON_BACK);
		assertTrue(count(render()) > 0);
	}

	@Test
	void optionsRoundTripThroughTheNetworkAndTheTextForm() throws Exception {
		roundTrip(new AttackParticle.RotData(12.5F, -90, 0.25F), AttackParticle.RotData.DESERIALIZER);
		roundTrip(new SweepParticle.RotData(90, 33.75F, -45), SweepParticle.RotData.DESERIALIZER);
		roundTrip(new EyeTrailParticle.ColorData(255, 151, 39, 42, -0.35), EyeTrailParticle.ColorData.DESERIALIZER);
	}

	@SuppressWarnings("unchecked")
	private static <T extends ParticleOptions> void roundTrip(T options, ParticleOptions.Deserializer<T> deserializer) throws Exception {
		// The cast is unchecked and assumes that m_6012_ returns the ParticleType of T.
		ParticleType<T> type = (ParticleType<T>) options.m_6012_();
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		options.m_7711_(buffer);
		// Writing and then reading must give an equal option and use up every written byte;
		// leftover bytes would mean the writer and the reader disagree on the layout.
		assertEquals(options, deserializer.m_6507_(type, buffer));
		assertEquals(0, buffer.readableBytes());
		// The command form is the type's id, then what the deserializer reads.
		String id = BuiltInRegistries.f_257034_.m_7981_(type).toString();
		String text = options.m_5942_();
		assertTrue(text.startsWith(id + " "), text);
		// The substring keeps the space after the id, so the deserializer must accept input that
		// starts with it.
		assertEquals(options, deserializer.m_5739_(type, new StringReader(text.substring(id.length()))));
	}
}
