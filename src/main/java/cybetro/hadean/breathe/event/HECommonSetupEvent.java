/*
 * Registers attribute sets on the MOD bus for five entity types during
 * EntityAttributeCreationEvent. Each set comes from a static builder method on the entity class
 * and is finalised with m_22265_.
 */
package cybetro.hadean.breathe.event;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import cybetro.hadean.breathe.entity.FlameGuardianEntity;
import cybetro.hadean.breathe.entity.FlamedHuskEntity;
import cybetro.hadean.breathe.entity.HadeanBlasterEntity;
import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.hadean.breathe.entity.HadeanGhastEntity;
import cybetro.hadean.breathe.init.HBEntity;

@Mod.EventBusSubscriber(modid = "hadean_breathe", bus = Mod.EventBusSubscriber.Bus.MOD)
public class HECommonSetupEvent {
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // FlamedHuskEntity supplies its builder through m_34328_, while the other four types use
        // createAttributes.
        event.put(HBEntity.FLAMED_HUSK.get(), FlamedHuskEntity.m_34328_().m_22265_());
        event.put(HBEntity.FLAME_GUARDIAN.get(), FlameGuardianEntity.createAttributes().m_22265_());
        event.put(HBEntity.HADEAN_ENFORCER.get(), HadeanEnforcerEntity.createAttributes().m_22265_());
        event.put(HBEntity.HADEAN_GHAST.get(), HadeanGhastEntity.createAttributes().m_22265_());
        event.put(HBEntity.HADEAN_BLASTER.get(), HadeanBlasterEntity.createAttributes().m_22265_());
    }
}
