/*
 * Registers one creative tab with a dark-purple translated title and a haderite ingot icon. Its
 * contents are every entry in HBItem.ITEMS, added in that register's entry order.
 */
package cybetro.hadean.breathe.init;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class HBTab {

    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, "hadean_breathe");

    /**
     * The icon and the item list are lambdas, so HBItem entries are resolved when the tab asks for
     * them rather than when this class loads.
     */
    public static final RegistryObject<CreativeModeTab> HADEAN_BREATHE = TABS.register("hadean_breathe", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.hadean_breathe.hadean_enforcer")
                    .m_130940_(ChatFormatting.DARK_PURPLE))
            .m_257737_(() -> new ItemStack(HBItem.HADERITE_INGOT.get()))
            .m_257501_((parameter, output) -> HBItem.ITEMS.getEntries()
                    .forEach(item -> output.m_246326_(item.get())))
            .m_257652_());

}
