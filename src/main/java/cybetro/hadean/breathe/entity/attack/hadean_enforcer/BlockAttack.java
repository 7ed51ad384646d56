/*
 * Attack number 9 of the enforcer deals no damage: tick is empty, and effect only calls
 * m_21573_().m_26573_() on every call.
 */
package cybetro.hadean.breathe.entity.attack.hadean_enforcer;

import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.lib.entity.attack.BaseAttack;

public class BlockAttack extends BaseAttack<HadeanEnforcerEntity> {
    public static final int ID = 9;

    public BlockAttack() {
        super(ID, 80, 8);
    }

    @Override
    public void tick(HadeanEnforcerEntity entity) {}

    @Override
    public void effect(HadeanEnforcerEntity entity) {
        entity.m_21573_().m_26573_();
    }
}
