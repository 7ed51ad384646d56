package cybetro.hadean.breathe.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

/**
 * The flame guardian's greatsword, held up like a shield: using it raises it until released.
 */
public class GuardianGreatswordItem extends Item {

	public GuardianGreatswordItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, @NotNull Player player, @NotNull InteractionHand hand) {
		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(player.m_21120_(hand));
	}

	/**
	 * The BLOCK animation makes the holder block while using it, and the "blocking" item property
	 * turns to 1.
	 */
	@Override
	public @NotNull UseAnim m_6164_(@NotNull ItemStack stack) {
		return UseAnim.BLOCK;
	}

	/**
	 * One hour of ticks, so in practice it stays raised until the use key is released.
	 */
	@Override
	public int m_8105_(@NotNull ItemStack stack) {
		return 72000;
	}
}
