/*
 * Item that appends one translated tooltip line after whatever lines the base class adds.
 */
package cybetro.hadean.breathe.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HadeanEchoItem extends Item {

    public HadeanEchoItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        // The text comes from the translation key, and m_130940_ is applied twice in turn, with
        // DARK_RED and then ITALIC, to the same component.
        pTooltipComponents.add(Component
                .m_237115_("item.hadean_breathe.hadean_echo.tooltip.0")
                .m_130940_(ChatFormatting.DARK_RED)
                .m_130940_(ChatFormatting.ITALIC)
        );
    }

}
