/*
 * Armor piece for the flame copper set. Its client hook returns a FlameCopperArmorModel baked from
 * one layer for every slot, and all pieces share a single texture file. Unlike the enforcer armor
 * it has no per-tick behaviour and no inner or outer split, so leggings use the same model layer
 * and texture as the other pieces.
 */
package cybetro.hadean.breathe.item;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import cybetro.hadean.breathe.client.model.FlameCopperArmorModel;

public class FlameCopperArmorItem extends ArmorItem {

    public FlameCopperArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
        super(material, type, properties);
    }

    @Override
    public void initializeClient(@NotNull Consumer<IClientItemExtensions> consumer) {
        super.initializeClient(consumer);
        consumer.accept(new ArmorRender());
    }

    @Override
    public @Nullable String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // The slot and type arguments are not consulted, so every piece, leggings included, reads
        // this one texture.
        return ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/armor/flame_copper_armor.png").toString();
    }

    private static final class ArmorRender implements IClientItemExtensions {

        @Override
        public @NotNull HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
            EntityModelSet models = Minecraft.m_91087_().m_167973_();
            // A new model is baked from LAYER_LOCATION on each call, whatever the slot or the
            // model passed in as original.
            return new FlameCopperArmorModel<>(models.m_171103_(FlameCopperArmorModel.LAYER_LOCATION));
        }

    }

}
