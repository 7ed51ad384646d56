// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.EquipmentSlot: plain host behaviour so the mod can run.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND(Type.HAND), OFFHAND(Type.HAND), FEET(Type.ARMOR), LEGS(Type.ARMOR), CHEST(Type.ARMOR), HEAD(Type.ARMOR);

	private final Type type;

	EquipmentSlot(Type type) {
		this.type = type;
	}

	public enum Type {
		HAND, ARMOR
	}
}
