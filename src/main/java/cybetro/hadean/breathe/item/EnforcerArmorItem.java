/*
 * Armor piece for the enforcer set that keeps two counters, demonTime and demonCooldown, in each
 * stack's tag and drives them from the per-tick inventory method. When f_46443_ is false it counts
 * demonTime down to zero, and only then counts demonCooldown down. Otherwise it polls the
 * USE_SKILL key and, when the cooldown reads zero, sends a DemonModePacket to the server. Wearing
 * only part of the set, or holding the stack anywhere other than the chest slot, resets demonTime
 * to 0. Leggings use a different texture and model layer from the other slots.
 */
package cybetro.hadean.breathe.item;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import cybetro.hadean.breathe.client.model.EnforcerArmorModel;
import cybetro.hadean.breathe.init.HBItem;
import cybetro.hadean.breathe.init.HBKeyMapping;
import cybetro.hadean.breathe.init.HBNetwork;
import cybetro.hadean.breathe.network.DemonModePacket;

public class EnforcerArmorItem extends ArmorItem {

    public EnforcerArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
        super(material, type, properties);
    }

    @Override
    public void initializeClient(@NotNull Consumer<IClientItemExtensions> consumer) {
        super.initializeClient(consumer);
        consumer.accept(new ArmorRender());
    }

    @Override
    public void m_6883_(@NotNull ItemStack stack, @NotNull Level level, @NotNull Entity entity, int slot, boolean selected) {
        super.m_6883_(stack, level, entity, slot, selected);

        CompoundTag tag = stack.m_41784_();
        // Both counters are read once per call, and the decrement and the key check below use
        // these snapshot values.
        int demonTime = tag.m_128451_("demonTime");
        int demonCooldown = tag.m_128451_("demonCooldown");
        // Only ticks while a player wears the full set with this stack as the chestplate
        if (entity instanceof Player player && player.m_6844_(EquipmentSlot.HEAD).m_150930_(HBItem.ENFORCER_HOOD.get()) && player.m_6844_(EquipmentSlot.CHEST).m_150930_(HBItem.ENFORCER_CHESTPLATE.get()) && player.m_6844_(EquipmentSlot.LEGS).m_150930_(HBItem.ENFORCER_LEGGINGS.get())&& player.m_6844_(EquipmentSlot.FEET).m_150930_(HBItem.ENFORCER_BOOTS.get()) && player.m_6844_(EquipmentSlot.CHEST) == stack) {
            if (!level.f_46443_) {
                // demonTime drains first, and the cooldown only drains once it reaches 0. For
                // example, time 2 and cooldown 3 run as time 1, time 0, cooldown 2, cooldown 1,
                // cooldown 0 over five ticks.
                if (demonTime > 0) tag.m_128405_("demonTime", demonTime -1);
                else if (demonCooldown > 0) tag.m_128405_("demonCooldown", demonCooldown -1);
            } else {
                // The packet can be sent on consecutive ticks while the check passes, because
                // nothing here records that it was already sent.
                if (HBKeyMapping.USE_SKILL.m_90859_()) {
                    if (demonCooldown == 0) {
                        HBNetwork.CHANNEL.sendToServer(new DemonModePacket());
                    }
                }
            }
        } else {
            // Only demonTime is cleared and demonCooldown keeps its value. Removing the set
            // therefore does not skip the cooldown, and the cooldown stops counting down until the
            // full set is worn again.
            tag.m_128405_("demonTime", 0);
        }

    }

    @Override
    public @Nullable String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // Leggings use the _2 texture sheet and every other slot uses _1, matching the inner and
        // outer model split below.
        return ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/armor/enforcer_armor" + (slot == EquipmentSlot.LEGS ? "_2.png" : "_1.png")).toString();
    }

    private static final class ArmorRender implements IClientItemExtensions {

        @Override
        public @NotNull HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> model) {
            EnforcerArmorModel<LivingEntity> armorModel;
            EnforcerArmorModel<LivingEntity> innerModel = new EnforcerArmorModel<>(Minecraft.m_91087_().m_167973_().m_171103_(EnforcerArmorModel.INNER));
            EnforcerArmorModel<LivingEntity> outerModel = new EnforcerArmorModel<>(Minecraft.m_91087_().m_167973_().m_171103_(EnforcerArmorModel.OUTER));
            // LEGS gets the model baked from the INNER layer, and every other slot gets the one
            // baked from OUTER.
            if (slot == EquipmentSlot.LEGS) armorModel = innerModel;
            else armorModel = outerModel;
            return armorModel;
        }

    }

}
