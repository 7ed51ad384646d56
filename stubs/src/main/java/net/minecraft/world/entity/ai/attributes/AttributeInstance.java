// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.attributes.AttributeInstance: plain host behaviour so the mod can run.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** A base value and modifiers by id: value = (base + additions) x (1 + base multipliers) x each total multiplier. */
public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

	public AttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	/** addTransientModifier */
	public void m_22118_(AttributeModifier modifier) {
		if (modifiers.containsKey(modifier.m_22209_())) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		modifiers.put(modifier.m_22209_(), modifier);
	}

	/** addPermanentModifier */
	public void m_22125_(AttributeModifier modifier) {
		// Same as a transient modifier here; Minecraft also saves permanent ones.
		m_22118_(modifier);
	}

	/** removeModifier(modifier) */
	public void m_22130_(AttributeModifier modifier) {
		modifiers.remove(modifier.m_22209_());
	}

	/** getValue */
	public double m_22135_() {
		double base = baseValue;
		for (AttributeModifier m : modifiers.values()) {
			if (m.m_22217_() == AttributeModifier.Operation.ADDITION) base += m.m_22218_();
		}
		double value = base;
		for (AttributeModifier m : modifiers.values()) {
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) value += base * m.m_22218_();
		}
		for (AttributeModifier m : modifiers.values()) {
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1.0 + m.m_22218_();
		}
		return attribute.m_6740_(value);
	}
}
