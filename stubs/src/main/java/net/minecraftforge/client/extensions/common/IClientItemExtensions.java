// Stand-in for Forge 1.20.1's net.minecraftforge.client.extensions.common.IClientItemExtensions: an item's client-side render hooks.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {
	};

	/** The extensions the stack's item gives through initializeClient (the last one given), else DEFAULT. */
	static IClientItemExtensions of(ItemStack stack) {
		IClientItemExtensions[] given = {DEFAULT};
		// initializeClient runs per call here; Forge runs it once.
		stack.m_41720_().initializeClient(extensions -> given[0] = extensions);
		return given[0];
	}

	/** The model an armor piece is drawn with; by default the one given. */
	default HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
		return original;
	}
}
