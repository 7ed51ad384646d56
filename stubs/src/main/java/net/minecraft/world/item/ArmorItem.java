// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.ArmorItem: plain host behaviour so the mod can run.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

/** An armor piece: its slot, and defense, toughness and durability from its material. */
public class ArmorItem extends Item {
	protected final ArmorItem.Type type;
	private final ArmorMaterial material;
	private final int defense;
	private final float toughness;
	private final int durability;

	public ArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
		super(properties);
		this.material = material;
		this.type = type;
		this.defense = material.m_7366_(type);
		this.toughness = material.m_6651_();
		// Only stored here; Minecraft makes it the item's max damage.
		this.durability = material.m_266425_(type);
	}

	public ArmorItem.Type getType() {
		return type;
	}

	public int getDefense() {
		return defense;
	}

	public float getToughness() {
		return toughness;
	}

	public int getDurability() {
		return durability;
	}

	public enum Type {
		HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

		private final EquipmentSlot slot;

		Type(EquipmentSlot slot) {
			this.slot = slot;
		}

		public EquipmentSlot getSlot() {
			return slot;
		}
	}
}
