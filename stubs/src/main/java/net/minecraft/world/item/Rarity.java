// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Rarity (with Forge's Rarity.create): plain host behaviour so the mod can run.
package net.minecraft.world.item;

import net.minecraft.ChatFormatting;

/**
 * How rare an item is, shown by its name's colour. A class rather than an enum so that, as with
 * Forge's extensible enum, new rarities can be made at run time.
 */
public final class Rarity {
	public static final Rarity COMMON = new Rarity("COMMON", ChatFormatting.WHITE);
	public static final Rarity UNCOMMON = new Rarity("UNCOMMON", ChatFormatting.YELLOW);
	public static final Rarity RARE = new Rarity("RARE", ChatFormatting.AQUA);
	public static final Rarity EPIC = new Rarity("EPIC", ChatFormatting.LIGHT_PURPLE);

	private final String name;
	public final ChatFormatting color;

	private Rarity(String name, ChatFormatting color) {
		this.name = name;
		this.color = color;
	}

	/** Forge: a new rarity with a name and colour. */
	public static Rarity create(String name, ChatFormatting color) {
		return new Rarity(name, color);
	}

	@Override
	public String toString() {
		return name;
	}
}
