package cybetro.hadean.breathe.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShieldItem;

/**
 * Ember held up like a shield: using it raises it until released. While it blocks, HECommonEvent
 * strikes the attacker back and heals the holder.
 */
public class EmberItem extends ShieldItem {

    /**
     * It has no behaviour of its own; raising and holding it is all ShieldItem's.
     */
    public EmberItem(Item.Properties properties) {
        super(properties);
    }
}
