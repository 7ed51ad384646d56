// Stand-in for Forge 1.20.1's net.minecraftforge.common.ForgeSpawnEggItem: a spawn egg whose entity type is looked up when used.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.context.UseOnContext;

public class ForgeSpawnEggItem extends SpawnEggItem {
	private final Supplier<? extends EntityType<? extends Mob>> type;

	/** The colours tint the egg's texture, which is not drawn here. */
	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.type = type;
	}

	/** useOn: on the server the mob is spawned (finalizeSpawn runs) in the block beside the clicked face. */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		if (!(context.getLevel() instanceof ServerLevel level)) return InteractionResult.SUCCESS;
		Direction face = context.getClickedFace();
		// The stack is not shrunk; vanilla uses up an egg outside creative mode.
		type.get().spawn(level, context.getClickedPos().m_7918_(face.m_122429_(), face.getStepY(), face.m_122431_()), MobSpawnType.SPAWN_EGG);
		return InteractionResult.CONSUME;
	}
}
