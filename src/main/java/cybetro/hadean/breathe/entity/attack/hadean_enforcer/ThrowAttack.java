/*
 * Throws an ember. effect() does all the work, and the tick method is empty. At attack tick 15 it
 * plays a sound, empties the enforcer's main hand and spawns an EmberEntity in the same level,
 * passing the enforcer as the last constructor argument. At tick 100 a fresh EMBER item stack goes
 * back into the main hand.
 */
package cybetro.hadean.breathe.entity.attack.hadean_enforcer;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import cybetro.hadean.breathe.entity.EmberEntity;
import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.hadean.breathe.init.HBEntity;
import cybetro.hadean.breathe.init.HBItem;
import cybetro.lib.entity.attack.BaseAttack;

public class ThrowAttack extends BaseAttack<HadeanEnforcerEntity> {
    public static final int ID = 10;

    public ThrowAttack() {
        super(ID, 120, 512);
    }

    @Override
    public void tick(HadeanEnforcerEntity entity) {

    }

    @Override
    public void effect(HadeanEnforcerEntity entity) {
        if (entity.getAttackTick() == 15) {
            entity.m_216990_(SoundEvents.f_12520_);
            // The hand stays set to ItemStack.f_41583_ from tick 15 until tick 100. If this method
            // is not reached with tick 100, this class never refills it.
            entity.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
            EmberEntity emberEntity = new EmberEntity(HBEntity.EMBER.get(), entity.m_9236_(), entity);
            entity.m_9236_().m_7967_(emberEntity);
        }
        if (entity.getAttackTick() == 100) {
            entity.m_21008_(InteractionHand.MAIN_HAND, HBItem.EMBER.get().m_7968_());
        }
    }
}
