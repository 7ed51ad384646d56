// Stand-in for Forge 1.20.1's net.minecraftforge.event.entity.EntityAttributeCreationEvent: mods give their living entity types default attributes.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
	/** The attributes become the type's defaults, which its entities are built with. */
	public void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
		// Unlike Forge, a type that already has defaults does not throw.
		DefaultAttributes.put(type, supplier);
	}
}
