/*
 * Checks, after one load through Game.load, that the mod is constructed under the id
 * hadean_breathe, that each listed deferred register has entries that all resolve, and that the
 * block entity ids come in the expected order. It then compares the attribute supplier registered
 * for each of the five mobs against the one its entity class builds. It also confirms the common
 * config spec is among the loading context's configs. Last, it looks for the client hookups:
 * entity renderers, model layers, particle providers, the skill key mapping, item properties and
 * the chest's block entity renderer. All three tests read the state loaded once in the @BeforeAll
 * hook.
 */
package cybetro.hadean.breathe;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cybetro.hadean.breathe.client.model.EnforcerArmorModel;
import cybetro.hadean.breathe.client.renderer.EnforcerTreasureChestBlockEntityRenderer;
import cybetro.hadean.breathe.entity.FlameGuardianEntity;
import cybetro.hadean.breathe.entity.HadeanBlasterEntity;
import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.hadean.breathe.entity.HadeanGhastEntity;
import cybetro.hadean.breathe.init.HBBlock;
import cybetro.hadean.breathe.init.HBBlockEntity;
import cybetro.hadean.breathe.init.HBEntity;
import cybetro.hadean.breathe.init.HBItem;
import cybetro.hadean.breathe.init.HBKeyMapping;
import cybetro.hadean.breathe.init.HBMobEffect;
import cybetro.hadean.breathe.init.HBParticle;
import cybetro.hadean.breathe.init.HBTab;

/** The loader constructs the mod and everything it registers resolves. */
class LoadTest {

	@BeforeAll
	static void load() {
		// Runs once for the class, so every test reads the same loaded registries instead of
		// reloading them.
		Game.load();
	}

	@Test
	void modIsConstructedAndEveryRegistryObjectResolves() {
		assertInstanceOf(HadeanBreatheMod.class, ModLoader.getMod("hadean_breathe"));
		List<DeferredRegister<?>> registers = List.of(HBBlock.BLOCKS, HBItem.ITEMS, HBEntity.ENTITY_TYPES,
				HBBlockEntity.BLOCK_ENTITY_TYPES, HBMobEffect.MOB_EFFECTS, HBParticle.PARTICLE_TYPES, HBTab.TABS);
		for (DeferredRegister<?> register : registers) {
			// An empty register would let the inner loop pass without checking anything, so each
			// one must hold at least one entry first.
			assertFalse(register.getEntries().isEmpty());
			for (RegistryObject<?> entry : register.getEntries()) assertNotNull(entry.get());
		}
		// The comparison is between lists, so both the two ids and their registration order must
		// match; a third block entity type would fail it.
		assertEquals(List.of("hadean_breathe:enforcer_altar", "hadean_breathe:enforcer_treasure_chest"),
				HBBlockEntity.BLOCK_ENTITY_TYPES.getEntries().stream().map(entry -> entry.getId().toString()).toList());
	}

	@Test
	void theFiveMobsHaveTheirAttributesAndTheConfigIsRegistered() {
		// Each expected supplier is built from the mob's own static factory and is compared only
		// on the two attributes read in assertAttributes.
		assertAttributes(HBEntity.FLAMED_HUSK.get(), cybetro.hadean.breathe.entity.FlamedHuskEntity.m_34328_().m_22265_());
		assertAttributes(HBEntity.FLAME_GUARDIAN.get(), FlameGuardianEntity.createAttributes().m_22265_());
		assertAttributes(HBEntity.HADEAN_ENFORCER.get(), HadeanEnforcerEntity.createAttributes().m_22265_());
		assertAttributes(HBEntity.HADEAN_GHAST.get(), HadeanGhastEntity.createAttributes().m_22265_());
		assertAttributes(HBEntity.HADEAN_BLASTER.get(), HadeanBlasterEntity.createAttributes().m_22265_());
		// The match is by identity of the spec object, so another spec with the same settings
		// would not count.
		assertTrue(ModLoadingContext.get().getConfigs().stream().anyMatch(c -> c.spec() == HBConfig.COMMON_SPEC));
	}

	private static void assertAttributes(EntityType<? extends net.minecraft.world.entity.LivingEntity> type, AttributeSupplier expected) {
		AttributeSupplier registered = DefaultAttributes.m_22297_(type);
		// Only f_22276_ and f_22281_ are compared; other attributes in the two suppliers may
		// differ without failing the test.
		assertEquals(expected.m_22245_(Attributes.f_22276_), registered.m_22245_(Attributes.f_22276_));
		assertEquals(expected.m_22245_(Attributes.f_22281_), registered.m_22245_(Attributes.f_22281_));
	}

	@Test
	void theClientRegistrationsRan() {
		Minecraft minecraft = Minecraft.m_91087_();
		// Each type is instantiated in the client's current level only to ask the dispatcher for a
		// renderer; the entity is never added to the level.
		Stream.of(HBEntity.FLAMED_HUSK, HBEntity.FLAME_GUARDIAN, HBEntity.HADEAN_ENFORCER, HBEntity.EMBER, HBEntity.EMBER_SPIKE,
				HBEntity.HADEAN_FIREBALL, HBEntity.HADEAN_GHAST, HBEntity.HADEAN_BLASTER)
				.forEach(type -> assertNotNull(minecraft.getEntityRenderDispatcher().getRenderer(type.get().m_20615_(minecraft.f_91073_))));
		// containsAll passes when other layers are registered as well; only these three must be
		// present.
		assertTrue(EntityModelSet.registeredLayers().containsAll(List.of(EnforcerArmorModel.INNER, EnforcerArmorModel.OUTER,
				EnforcerTreasureChestBlockEntityRenderer.LAYER_LOCATION)));
		Stream.<java.util.function.Supplier<? extends ParticleType<?>>>of(HBParticle.ATTACK, HBParticle.SPARKLE, HBParticle.RIPPLE,
				HBParticle.PUNCH, HBParticle.CRACK, HBParticle.SWEEP, HBParticle.EYE_TRAIL)
				.forEach(type -> assertTrue(ParticleEngine.hasProvider(type.get())));
		assertTrue(ModLoader.getKeyMappings().contains(HBKeyMapping.USE_SKILL));
		// The skill key's default binding must be R as GLFW numbers its keys.
		assertEquals(org.lwjgl.glfw.GLFW.GLFW_KEY_R, HBKeyMapping.USE_SKILL.getKey());
		// Both items must carry a property under the default namespace's blocking id.
		ResourceLocation blocking = ResourceLocation.withDefaultNamespace("blocking");
		assertNotNull(ItemProperties.getProperty(HBItem.EMBER.get(), blocking));
		assertNotNull(ItemProperties.getProperty(HBItem.GUARDIAN_GREATSWORD.get(), blocking));
		// Creating a renderer for the chest's block entity type must give a non-null result.
		assertNotNull(BlockEntityRenderers.create(HBBlockEntity.ENFORCER_TREASURE_CHEST.get()));
	}
}
