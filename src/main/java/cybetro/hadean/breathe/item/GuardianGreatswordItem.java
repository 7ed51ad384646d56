package cybetro.hadean.breathe.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShieldItem;

/**
 * The flame guardian's greatsword, held up like a shield: using it raises it until released.
 */
public class GuardianGreatswordItem extends ShieldItem {

    /**
     * Nothing is overridden here; it behaves as a plain ShieldItem.
     */
    public GuardianGreatswordItem(Item.Properties properties) {
        super(properties);
    }
}
