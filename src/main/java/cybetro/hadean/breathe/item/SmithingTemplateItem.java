/*
 * Item that appends one fixed line to its tooltip after whatever the base item adds. The static
 * factory builds the flamed upgrade template, whose line comes from the key
 * "upgrade.hadean_breathe.flamed_upgrade" and is styled gray.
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

/**
 * Smithing template of the mod; its tooltip names the upgrade it applies.
 */
public class SmithingTemplateItem extends Item {
    /**
     * Set once in the constructor and added to every tooltip this item shows.
     */
    private final Component upgradeDescription;

    public SmithingTemplateItem(Component upgradeDescription, Item.Properties properties) {
        super(properties);
        this.upgradeDescription = upgradeDescription;
    }

    public static SmithingTemplateItem createFlamedUpgradeTemplate() {
        return new SmithingTemplateItem(Component.m_237115_("upgrade.hadean_breathe.flamed_upgrade").m_130940_(ChatFormatting.GRAY), new Item.Properties().m_41486_());
    }

    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
        // Base lines come first, so the upgrade line always ends the tooltip.
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(this.upgradeDescription);
    }
}
