/*
 * Defines a mob effect whose constructor registers three fixed attribute modifiers with the base
 * class, each keyed by its own constant UUID and adding a flat 0.1, 3 or 0.3 to a different
 * attribute.
 */
package cybetro.hadean.breathe.mob_effect;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class DemonizeEffect extends MobEffect
{
    /**
     * Constant UUIDs give each modifier a stable identity across instances, and their string forms
     * are passed to the constructor alongside each bonus.
     */
    public static final UUID MODIFIER_UUID1 = UUID.fromString("F1702248-8170-4D4D-946C-407400BEDC25");
    public static final UUID MODIFIER_UUID2 = UUID.fromString("B62F03C7-90DD-4B00-B858-0DE77D94BC2A");
    public static final UUID MODIFIER_UUID3 = UUID.fromString("E3426CCB-D78F-4E2E-97DF-4A31E485D262");

    public DemonizeEffect(MobEffectCategory pCategory, int pColor)
    {
        super(pCategory, pColor);

        // All three bonuses are flat additions.
        this.m_19472_(Attributes.f_22279_, MODIFIER_UUID1.toString(), 0.1, AttributeModifier.Operation.ADDITION);
        this.m_19472_(Attributes.f_22281_, MODIFIER_UUID2.toString(), 3D, AttributeModifier.Operation.ADDITION);
        this.m_19472_(Attributes.f_22283_, MODIFIER_UUID3.toString(), 0.3D, AttributeModifier.Operation.ADDITION);
    }
}
