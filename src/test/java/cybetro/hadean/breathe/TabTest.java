/*
 * Loads the game, then checks that the mod's creative tab shows exactly the item register's
 * entries in register order, reads its raw title key as its title, and shows the haderite ingot as
 * its icon.
 */
package cybetro.hadean.breathe;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import cybetro.hadean.breathe.init.HBItem;
import cybetro.hadean.breathe.init.HBTab;

/** The mod's creative tab lists every item of the item register, titled by its key. */
class TabTest {

	@Test
	void theTabListsEveryItemUnderItsTitleKey() {
		Game.load();
		List<Item> listed = HBTab.HADEAN_BREATHE.get().getDisplayItems().stream().map(ItemStack::m_41720_).toList();
		// Compares whole lists, so order and duplicates count as well as membership.
		assertEquals(HBItem.ITEMS.getEntries().stream().map(RegistryObject::get).toList(), listed);
		Component title = HBTab.HADEAN_BREATHE.get().getDisplayName();
		assertEquals("itemGroup.hadean_breathe.hadean_enforcer", title.getString());
		assertSame(HBItem.HADERITE_INGOT.get(), HBTab.HADEAN_BREATHE.get().getIconItem().m_41720_());
	}
}
