/*
 * Registers eight entity types under hadean_breathe. Each is built from a constructor reference
 * and a mob category, then given two float values and a registry id string. The fields are typed
 * as plain Supplier, which the returned RegistryObject satisfies. HBItem hands these suppliers to
 * spawn eggs, so an entity type is looked up only when it is needed.
 */
package cybetro.hadean.breathe.init;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import cybetro.hadean.breathe.entity.EmberEntity;
import cybetro.hadean.breathe.entity.EmberSpikeEntity;
import cybetro.hadean.breathe.entity.FlameGuardianEntity;
import cybetro.hadean.breathe.entity.FlamedHuskEntity;
import cybetro.hadean.breathe.entity.HadeanBlasterEntity;
import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.hadean.breathe.entity.HadeanFireballEntity;
import cybetro.hadean.breathe.entity.HadeanGhastEntity;

public class HBEntity {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "hadean_breathe");

    /**
     * The last string is the full id, here hadean_breathe:flame_guardian. It is built from the
     * same namespace and path as the registry name, so the two stay matched.
     */
    public static final Supplier<EntityType<FlameGuardianEntity>> FLAME_GUARDIAN = ENTITY_TYPES.register("flame_guardian", () -> EntityType.Builder.m_20704_(FlameGuardianEntity::new, MobCategory.MONSTER).m_20699_(1.4F, 2.7F).m_20712_(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "flame_guardian").toString()));
    
    public static final Supplier<EntityType<FlamedHuskEntity>> FLAMED_HUSK = ENTITY_TYPES.register("flamed_husk", () -> EntityType.Builder.m_20704_(FlamedHuskEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F).m_20712_(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "flamed_husk").toString()));
   
    /**
     * Unlike the guardian and husk builders, this one also calls m_20719_(), as the ghast and
     * blaster builders do.
     */
    public static final Supplier<EntityType<HadeanEnforcerEntity>> HADEAN_ENFORCER = ENTITY_TYPES.register("hadean_enforcer", () -> EntityType.Builder.m_20704_(HadeanEnforcerEntity::new, MobCategory.MONSTER).m_20699_(0.75F, 2.25F).m_20719_().m_20712_(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_enforcer").toString()));
   
    /**
     * Uses MISC rather than MONSTER, the category also given to ember_spike and hadean_fireball.
     */
    public static final Supplier<EntityType<EmberEntity>> EMBER = ENTITY_TYPES.register("ember", () -> EntityType.Builder.m_20704_(EmberEntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20712_(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "ember").toString()));
   
	public static final Supplier<EntityType<EmberSpikeEntity>> EMBER_SPIKE  = ENTITY_TYPES.register("ember_spike", () -> EntityType.Builder.m_20704_(EmberSpikeEntity::new, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "ember_spike").toString()));
   
	public static final Supplier<EntityType<HadeanFireballEntity>> HADEAN_FIREBALL  = ENTITY_TYPES.register("hadean_fireball", () -> EntityType.Builder.m_20704_(HadeanFireballEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_fireball").toString()));
   
	/**
	 * The largest entity here, with 6.0F for both values.
	 */
	public static final Supplier<EntityType<HadeanGhastEntity>> HADEAN_GHAST  = ENTITY_TYPES.register("hadean_ghast", () -> EntityType.Builder.m_20704_(HadeanGhastEntity::new, MobCategory.MONSTER).m_20699_(6.0F, 6.0F).m_20719_().m_20712_(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_ghast").toString()));
   
	public static final Supplier<EntityType<HadeanBlasterEntity>> HADEAN_BLASTER  = ENTITY_TYPES.register("hadean_blaster", () -> EntityType.Builder.m_20704_(HadeanBlasterEntity::new, MobCategory.MONSTER).m_20699_(0.75F, 2.25F).m_20719_().m_20712_(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_blaster").toString()));
   
}
