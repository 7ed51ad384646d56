/*
 * A mob effect where m_6742_ runs the base behaviour and then forces 1.0 damage onto the entity,
 * and m_6584_ answers true on a random tick spacing that tightens as the amplifier rises.
 */
package cybetro.hadean.breathe.mob_effect;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.util.EntityUtil;

public class HadeanFireEffect extends MobEffect
{
    public HadeanFireEffect(MobEffectCategory pCategory, int pColor)
    {
        super(pCategory, pColor);
    }

    @Override
    public void m_6742_(@NotNull LivingEntity pLivingEntity, int pAmplifier)
    {
        super.m_6742_(pLivingEntity, pAmplifier);
        EntityUtil.forceHurt(pLivingEntity, pLivingEntity.m_269291_().m_269549_(), 1.0F);
    }

    public boolean m_6584_(int pDuration, int pAmplifier)
    {
        // A fresh value from 10 to 40 is drawn on every call and halved once per amplifier level
        // by the shift; for example, 24 >> 1 = 12, so a pDuration of 36 passes. From amplifier 6
        // upward every draw becomes 0.
        int interval = Mth.m_216271_(RandomSource.m_216327_(), 10, 40) >> pAmplifier;
        // A zero interval would make the modulo throw, so that case falls through to true on every
        // call.
        if (interval > 0) return pDuration % interval == 0;
        return true;
    }
}
