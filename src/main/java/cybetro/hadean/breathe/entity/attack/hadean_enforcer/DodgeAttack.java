/*
 * On every tick call, adds velocity opposite to the full m_20154_ in x and z plus 0.1 upward,
 * sending the entity backward; effect does nothing.
 */
package cybetro.hadean.breathe.entity.attack.hadean_enforcer;

import net.minecraft.world.phys.Vec3;

import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.lib.entity.attack.BaseAttack;

public class DodgeAttack extends BaseAttack<HadeanEnforcerEntity> {
    public static final int ID = 3;

    public DodgeAttack() {
        super(ID, 10, 8);
    }

    @Override
    public void tick(HadeanEnforcerEntity entity) {
        entity.m_246865_(new Vec3(-entity.m_20154_().m_7096_(), 0.1d, -entity.m_20154_().m_7094_()));
    }

    @Override
    public void effect(HadeanEnforcerEntity entity) {
    }
}
