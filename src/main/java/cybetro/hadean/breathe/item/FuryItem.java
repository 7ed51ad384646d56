/*
 * Plain item with no behaviour beyond the base Item class.
 */
package cybetro.hadean.breathe.item;

import net.minecraft.world.item.Item;

public class FuryItem extends Item {

    public FuryItem(Properties pProperties) {
        super(pProperties);
    }

}
