// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.attributes.DefaultAttributes: plain host behaviour so the mod can run.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;

/** The attribute defaults per living entity type; the loader's EntityAttributeCreationEvent fills it through put. */
public class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

	static {
		SUPPLIERS.put(EntityType.f_20458_, Zombie.m_34328_().m_22265_());
		SUPPLIERS.put(EntityType.f_20532_, Player.createAttributes().m_22265_());
	}

	/** getSupplier */
	public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
		AttributeSupplier supplier = SUPPLIERS.get(type);
		// Only zombie and player are preset; other types get base living attributes.
		return supplier != null ? supplier : LivingEntity.m_21183_().m_22265_();
	}

	/** Plain: the loader registers a type's attributes (Forge's EntityAttributeCreationEvent.put). */
	public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
		SUPPLIERS.put(type, supplier);
	}
}
