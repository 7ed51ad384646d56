// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity: plain host behaviour so the mod can run.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootTable;

/** A container of slots that may hold a loot table and seed, rolled into its empty slots when a player first opens it. */
public abstract class RandomizableContainerBlockEntity extends BlockEntity {
	private final ItemStack[] items;
	private ResourceLocation lootTable;
	private long lootTableSeed;

	protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int size) {
		super(type, pos, state);
		items = new ItemStack[size];
		Arrays.fill(items, ItemStack.f_41583_);
	}

	/** setLootTable */
	public void m_59626_(ResourceLocation lootTable, long seed) {
		this.lootTable = lootTable;
		this.lootTableSeed = seed;
		m_6596_();
	}

	/** Plain: the stack in a slot. */
	public ItemStack getItem(int slot) {
		return items[slot];
	}

	/** Plain: a loot table still held is rolled with its seed into the empty slots and dropped. */
	protected void unpackLootTable() {
		if (lootTable == null) return;
		int slot = 0;
		// Minecraft spreads rolled stacks over random empty slots; here they fill the first empty
		// ones.
		for (ItemStack stack : LootTable.roll(lootTable, lootTableSeed)) {
			while (!items[slot].m_41619_()) slot++;
			items[slot] = stack;
		}
		lootTable = null;
		m_6596_();
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		if (lootTable != null) {
			tag.m_128359_("LootTable", lootTable.toString());
			tag.m_128356_("LootTableSeed", lootTableSeed);
		}
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		if (tag.m_128441_("LootTable")) {
			lootTable = new ResourceLocation(tag.m_128461_("LootTable"));
			lootTableSeed = tag.m_128454_("LootTableSeed");
		}
	}
}
