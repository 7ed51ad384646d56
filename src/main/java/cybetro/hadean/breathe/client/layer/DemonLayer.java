/*
 * Draws two extra overlays on a player who wears the enforcer chestplate while that chest item's
 * "demonTime" integer tag is above 0. The overlays are a demon armor texture and an eye texture
 * whose alpha pulses. On each render call it checks the chest item and tag, then builds a fresh
 * armor model from the baked outer layer. It copies the parent humanoid model's pose onto that
 * model when the parent is humanoid, and draws the demon pass before the eye pass.
 */
package cybetro.hadean.breathe.client.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.NotNull;

import cybetro.hadean.breathe.client.model.EnforcerArmorModel;
import cybetro.hadean.breathe.init.HBItem;

public class DemonLayer<T extends LivingEntity> extends RenderLayer<T, EntityModel<T>> {

    public DemonLayer(RenderLayerParent<T, EntityModel<T>> parent) {
        super(parent);
    }

    @Override
    public void m_6494_(@NotNull PoseStack stack, @NotNull MultiBufferSource bufferSource, int light, @NotNull T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

        // All three checks must pass: a non-player entity, a different chest item, or a counter of
        // 0 or below draws nothing.
        if (entity instanceof Player player &&
                player.m_6844_(EquipmentSlot.CHEST).m_150930_(HBItem.ENFORCER_CHESTPLATE.get()) &&
                player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128451_("demonTime") > 0) {

            // A new model is baked for every pass on every frame, so no model state is shared
            // between entities or frames.
            EnforcerArmorModel<T> model = new EnforcerArmorModel<>(Minecraft.m_91087_().m_167973_().m_171103_(EnforcerArmorModel.OUTER));
            VertexConsumer vco = bufferSource.m_6299_(RenderType.m_110473_(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/armor/enforcer_armor_demon.png")));
            model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

            // This runs after the model's own animation setup, so the parent's current pose
            // overwrites it and the overlay follows the body that is actually drawn.
            if(m_117386_() instanceof HumanoidModel<T> humanoidModel) {
                humanoidModel.m_102872_(model);
            }
            // Drawn with a white, fully opaque tint; the overlay coordinate comes from the entity
            // with a flash value of 0.
            model.m_7695_(stack, vco, light, LivingEntityRenderer.m_115338_(entity, 0), 1, 1, 1, 1);

            EnforcerArmorModel<T> model2 = new EnforcerArmorModel<>(Minecraft.m_91087_().m_167973_().m_171103_(EnforcerArmorModel.OUTER));
            VertexConsumer vco2 = bufferSource.m_6299_(RenderType.m_234338_(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/armor/enforcer_armor_eye.png")));
            model2.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

            if(m_117386_() instanceof HumanoidModel<T> humanoidModel2) {
                humanoidModel2.m_102872_(model2);
            }
            // Eye overlay slowly pulses in and out with the entity's age
            float alpha = (float) Math.abs(Math.sin(entity.f_19797_ * 0.01));
            // Example: at 157 ticks sin(1.57) is about 1, so the eyes are fully visible; at 0 and
            // about 314 ticks (100π) they vanish.
            model2.m_7695_(stack, vco2, light, LivingEntityRenderer.m_115338_(entity, 0), 1, 1, 1, alpha);

        }

    }

}
