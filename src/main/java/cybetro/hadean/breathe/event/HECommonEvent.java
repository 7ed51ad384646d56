/*
 * Forge game-bus handlers for two gear effects. onShieldBlock reflects part of the blocked damage
 * when the blocking entity holds an EmberItem in the hand that m_7655_ reports and m_21254_ is
 * true. onLivingHurt cancels damage of two DamageTypes for an entity wearing both the FLAME_COPPER
 * helmet and chestplate.
 */
package cybetro.hadean.breathe.event;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import cybetro.hadean.breathe.init.HBItem;
import cybetro.hadean.breathe.item.EmberItem;
import cybetro.lib.util.EntityUtil;

@Mod.EventBusSubscriber(modid = "hadean_breathe")
public class HECommonEvent {
    @SubscribeEvent
    public static void onShieldBlock(ShieldBlockEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity.m_21120_(entity.m_7655_()).m_41720_() instanceof EmberItem && entity.m_21254_()) {
            // m_7639_ may be null or a non-living entity, and the instanceof check skips both.
            Entity source = event.getDamageSource().m_7639_();
            if (source instanceof LivingEntity living) {
                // The attacker takes a quarter of the original blocked amount, so blocking 12
                // reflects 3.0. The blocker gets m_5634_(3.0f) only if forceHurt returns true.
                if (EntityUtil.forceHurt(living, entity.m_269291_().m_269333_(entity), event.getOriginalBlockedDamage() * 0.25f)) {
                    entity.m_5634_(3.0f);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity entity = event.getEntity();
        DamageSource source = event.getSource();
        // Only the head and chest slots are checked, and both pieces are required; either
        // DamageTypes match is enough.
        if (entity.m_6844_(EquipmentSlot.HEAD).m_150930_(HBItem.FLAME_COPPER_HELMET.get()) && entity.m_6844_(EquipmentSlot.CHEST).m_150930_(HBItem.FLAME_COPPER_CHESTPLATE.get()) && (source.m_276093_(DamageTypes.f_268631_) || source.m_276093_(DamageTypes.f_268468_))) {
            event.setCanceled(true);
        }
    }
}
