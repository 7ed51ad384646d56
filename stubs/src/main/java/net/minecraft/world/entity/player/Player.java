// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.player.Player: plain host behaviour so the mod can run.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** A named living entity whose worn and held stacks get their inventory tick, and which keeps the chat lines it receives. */
public class Player extends LivingEntity {
	private final String name;
	private final List<Component> chatLines = new ArrayList<>();
	private ChestBlockEntity openContainer;

	public Player(Level level, String name) {
		super(EntityType.f_20532_, level);
		this.name = name;
	}

	/** createAttributes */
	public static AttributeSupplier.Builder createAttributes() {
		// Minecraft also adds luck.
		return LivingEntity.m_21183_()
				.m_22268_(Attributes.f_22281_, 1.0)
				.m_22268_(Attributes.f_22279_, 0.1)
				.m_22266_(Attributes.f_22283_);
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		inventoryTick();
	}

	/** Plain inventory tick: each worn and held stack's item gets its inventoryTick, on both sides. */
	protected void inventoryTick() {
		// Slot is the EquipmentSlot order, not Minecraft's inventory index, and only worn and held
		// stacks tick.
		int slot = 0;
		for (EquipmentSlot equipmentSlot : EquipmentSlot.values()) {
			ItemStack stack = m_6844_(equipmentSlot);
			if (!stack.m_41619_()) {
				stack.m_41720_().m_6883_(stack, m_9236_(), this, slot, equipmentSlot == EquipmentSlot.MAINHAND);
			}
			slot++;
		}
	}

	/** displayClientMessage: kept as a chat line */
	public void m_5661_(Component message, boolean actionBar) {
		chatLines.add(message);
	}

	/** Plain: every chat line received, in order. */
	public List<Component> getChatLines() {
		return Collections.unmodifiableList(chatLines);
	}

	/** Plain: the player uses (right-clicks) an entity. */
	public InteractionResult interactOn(Entity entity, InteractionHand hand) {
		return entity.interact(this, hand);
	}

	/** Plain: the player uses (right-clicks) a block face: the block's use, and if it passes, the held item's useOn. */
	public InteractionResult useItemOn(InteractionHand hand, BlockHitResult hit) {
		BlockState state = m_9236_().m_8055_(hit.getBlockPos());
		InteractionResult result = state.m_60734_().m_6227_(state, m_9236_(), hit.getBlockPos(), this, hand, hit);
		return result != InteractionResult.PASS ? result : m_21120_(hand).m_41720_().m_6225_(new UseOnContext(m_9236_(), m_21120_(hand), hit));
	}

	/** openMenu: the player opens the chest (closing the one open before) */
	public void m_5893_(ChestBlockEntity container) {
		closeContainer();
		openContainer = container;
		container.startOpen(this);
	}

	/** Plain: the player closes the chest they have open. */
	public void closeContainer() {
		if (openContainer != null) openContainer.stopOpen(this);
		openContainer = null;
	}

	/** isCreative */
	public boolean m_7500_() {
		// Always false here; Minecraft reports the player's game mode.
		return false;
	}
}
