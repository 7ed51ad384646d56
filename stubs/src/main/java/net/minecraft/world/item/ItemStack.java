// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.ItemStack: plain host behaviour so the mod can run.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;

/** A count of one item, with an optional tag. Empty when the item is air or the count is 0. */
public final class ItemStack {
	/** EMPTY */
	public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);

	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		Item asItem = item == null ? null : item.m_5456_();
		this.item = asItem == null ? Items.f_41852_ : asItem;
		this.count = count;
	}

	/** isEmpty */
	public boolean m_41619_() {
		return this == f_41583_ || item == Items.f_41852_ || count <= 0;
	}

	/** getItem (air when empty) */
	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	/** is(item) */
	public boolean m_150930_(Item other) {
		return m_41720_() == other;
	}

	/** 0 when empty */
	public int getCount() {
		return m_41619_() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/** The tag, or null. */
	public CompoundTag getTag() {
		return tag;
	}

	/** getOrCreateTag */
	public CompoundTag m_41784_() {
		if (tag == null) tag = new CompoundTag();
		return tag;
	}

	/** A copy, with a copy of the tag. */
	public ItemStack copy() {
		if (m_41619_()) return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		if (tag != null) copy.tag = tag.copy();
		return copy;
	}

	/** getUseDuration */
	public int m_41779_() {
		return m_41720_().m_8105_(this);
	}

	/** getUseAnimation */
	public UseAnim m_41780_() {
		return m_41720_().m_6164_(this);
	}

	@Override
	public String toString() {
		return getCount() + " " + m_41720_() + (tag != null ? " " + tag : "");
	}
}
