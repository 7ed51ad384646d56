/*
 * Client-only registrations on the mod event bus, each run once at its matching Forge lifecycle
 * event during loading. Setup adds "blocking" item properties for two items and a renderer for the
 * treasure chest block entity. Other handlers give the game the model layer definitions and map
 * each entity type to its renderer. The rest pair each particle type with a provider and add the
 * skill key binding. Renderers bake models from layer locations, so each layer used by a renderer
 * here needs a definition registered in registerLayerDefinitions.
 */
package cybetro.hadean.breathe.client.event;

import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import cybetro.hadean.breathe.client.model.EnforcerArmorModel;
import cybetro.hadean.breathe.client.model.FlameCopperArmorModel;
import cybetro.hadean.breathe.client.model.FlameGuardianEntityModel;
import cybetro.hadean.breathe.client.model.FlamedHuskEntityModel;
import cybetro.hadean.breathe.client.model.HadeanBlasterEntityModel;
import cybetro.hadean.breathe.client.model.HadeanEnforcerEntityModel;
import cybetro.hadean.breathe.client.model.HadeanFireballEntityModel;
import cybetro.hadean.breathe.client.model.HadeanGhastEntityModel;
import cybetro.hadean.breathe.client.particle.AttackParticle;
import cybetro.hadean.breathe.client.particle.CrackParticle;
import cybetro.hadean.breathe.client.particle.EyeTrailParticle;
import cybetro.hadean.breathe.client.particle.PunchParticle;
import cybetro.hadean.breathe.client.particle.RippleParticle;
import cybetro.hadean.breathe.client.particle.SparkleParticle;
import cybetro.hadean.breathe.client.particle.SweepParticle;
import cybetro.hadean.breathe.client.renderer.EmberEntityRenderer;
import cybetro.hadean.breathe.client.renderer.EmberSpikeEntityRenderer;
import cybetro.hadean.breathe.client.renderer.EnforcerTreasureChestBlockEntityRenderer;
import cybetro.hadean.breathe.client.renderer.FlameGuardianEntityRenderer;
import cybetro.hadean.breathe.client.renderer.FlamedHuskEntityRenderer;
import cybetro.hadean.breathe.client.renderer.HadeanBlasterEntityRenderer;
import cybetro.hadean.breathe.client.renderer.HadeanEnforcerEntityRenderer;
import cybetro.hadean.breathe.client.renderer.HadeanFireballEntityRenderer;
import cybetro.hadean.breathe.client.renderer.HadeanGhastEntityRenderer;
import cybetro.hadean.breathe.init.HBBlockEntity;
import cybetro.hadean.breathe.init.HBEntity;
import cybetro.hadean.breathe.init.HBItem;
import cybetro.hadean.breathe.init.HBKeyMapping;
import cybetro.hadean.breathe.init.HBParticle;

@Mod.EventBusSubscriber(modid = "hadean_breathe", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class HEClientSetupEvent {

    @SubscribeEvent
    public static void clientSetup(final FMLClientSetupEvent event) {
        // enqueueWork defers the registrations to the main thread, because FMLClientSetupEvent
        // handlers may run off that thread.
        event.enqueueWork(() -> {
            // The predicate returns 1.0 only while the holder is using an item and that used stack
            // is this very instance (compared with ==, not equals). Any other case, including a
            // null entity such as a stack drawn in an inventory slot, gives 0.0.
            ItemProperties.register(HBItem.GUARDIAN_GREATSWORD.get(),
                    ResourceLocation.withDefaultNamespace("blocking"),
                    (stack, level, entity, time) ->
                            entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F);

            // Same predicate for the ember item, so it uses the same property name and states as
            // the greatsword.
            ItemProperties.register(HBItem.EMBER.get(),
                    ResourceLocation.withDefaultNamespace("blocking"),
                    (stack, level, entity, time) ->
                            entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F);

            // Pairs the chest block entity type with a renderer constructor. The renderer is built
            // later, when the block entity renderers are created.
            BlockEntityRenderers.m_173590_(HBBlockEntity.ENFORCER_TREASURE_CHEST.get(), EnforcerTreasureChestBlockEntityRenderer::new);
        });
    }


    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {

        // Each call maps a layer location to a supplier that builds that layer's mesh. A renderer
        // that bakes a location without an entry here fails when its model is built.
        event.registerLayerDefinition(EnforcerTreasureChestBlockEntityRenderer.LAYER_LOCATION, EnforcerTreasureChestBlockEntityRenderer::createBoxLayer);

        // Register model layers
        event.registerLayerDefinition(FlamedHuskEntityModel.LAYER_LOCATION, FlamedHuskEntityModel::createBodyLayer);
        event.registerLayerDefinition(FlameGuardianEntityModel.LAYER_LOCATION, FlameGuardianEntityModel::createBodyLayer);

        event.registerLayerDefinition(FlameCopperArmorModel.LAYER_LOCATION, FlameCopperArmorModel::createBodyLayer);
        // INNER and OUTER share one mesh builder, inflated by 0.5 and 1.0 respectively, on a
        // 128x128 texture. The two locations give the enforcer armor two layers of different
        // thickness.
        event.registerLayerDefinition(EnforcerArmorModel.INNER, () -> LayerDefinition.m_171565_(EnforcerArmorModel.m_269566_(new CubeDeformation(0.5F)), 128, 128));
        event.registerLayerDefinition(EnforcerArmorModel.OUTER, () -> LayerDefinition.m_171565_(EnforcerArmorModel.m_269566_(new CubeDeformation(1.0F)), 128, 128));


        event.registerLayerDefinition(HadeanEnforcerEntityModel.LAYER_LOCATION, HadeanEnforcerEntityModel::createBodyLayer);

        event.registerLayerDefinition(HadeanBlasterEntityModel.LAYER_LOCATION, HadeanBlasterEntityModel::createBodyLayer);

        event.registerLayerDefinition(HadeanFireballEntityModel.LAYER_LOCATION, HadeanFireballEntityModel::createBallLayer);

        event.registerLayerDefinition(HadeanGhastEntityModel.LAYER_LOCATION, HadeanGhastEntityModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each entity type is paired with its renderer constructor. The client builds these
        // renderers when it reloads resources, after the layer definitions above exist.
        event.registerEntityRenderer(HBEntity.FLAMED_HUSK.get(), FlamedHuskEntityRenderer::new);
        event.registerEntityRenderer(HBEntity.FLAME_GUARDIAN.get(), FlameGuardianEntityRenderer::new);
        event.registerEntityRenderer(HBEntity.HADEAN_ENFORCER.get(), HadeanEnforcerEntityRenderer::new);

        event.registerEntityRenderer(HBEntity.EMBER.get(), EmberEntityRenderer::new);
        event.registerEntityRenderer(HBEntity.EMBER_SPIKE.get(), EmberSpikeEntityRenderer::new);

        event.registerEntityRenderer(HBEntity.HADEAN_FIREBALL.get(), HadeanFireballEntityRenderer::new);
        event.registerEntityRenderer(HBEntity.HADEAN_GHAST.get(), HadeanGhastEntityRenderer::new);
        event.registerEntityRenderer(HBEntity.HADEAN_BLASTER.get(), HadeanBlasterEntityRenderer::new);

    }

    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        // registerSpriteSet hands each provider constructor the sprite set loaded for that
        // particle type.
        event.registerSpriteSet(HBParticle.ATTACK.get(), AttackParticle.RotFactory::new);
        event.registerSpriteSet(HBParticle.SPARKLE.get(), SparkleParticle.Provider::new);
        event.registerSpriteSet(HBParticle.RIPPLE.get(), RippleParticle.Provider::new);
        event.registerSpriteSet(HBParticle.PUNCH.get(), PunchParticle.Provider::new);
        event.registerSpriteSet(HBParticle.CRACK.get(), CrackParticle.Provider::new);
        event.registerSpriteSet(HBParticle.SWEEP.get(), SweepParticle.RotFactory::new);
        // The eye trail factory is built with no arguments and ignores the supplied sprite set, so
        // its particles take no sprites from this registration.
        event.registerSpriteSet(HBParticle.EYE_TRAIL.get(), spriteSet -> new EyeTrailParticle.Factory());
    }

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        // Registering the mapping adds it to the controls list and makes its key presses
        // trackable.
        event.register(HBKeyMapping.USE_SKILL);
    }

}
