// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer: draws each worn armor piece with the model and texture its item gives.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {
	private final A innerModel;
	private final A outerModel;

	/** The default models: inner for leggings, outer for the other pieces. */
	public HumanoidArmorLayer(RenderLayerParent<T, M> renderer, A innerModel, A outerModel) {
		super(renderer);
		this.innerModel = innerModel;
		this.outerModel = outerModel;
	}

	/**
	 * Per worn armor piece: the model the item's client extension gives in place of the default one,
	 * posed as the parent and showing only the parts its slot covers, drawn with the item's texture.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void m_6494_(PoseStack stack, MultiBufferSource buffer, int light, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.HEAD}) {
			ItemStack item = entity.m_6844_(slot);
			// Minecraft also requires the armor's own slot to match.
			if (!(item.m_41720_() instanceof ArmorItem)) continue;
			HumanoidModel<T> model = (HumanoidModel<T>) IClientItemExtensions.of(item).getHumanoidArmorModel(entity, item, slot, slot == EquipmentSlot.LEGS ? innerModel : outerModel);
			m_117386_().m_102872_(model);
			model.head.visible = model.hat.visible = slot == EquipmentSlot.HEAD;
			model.body.visible = slot == EquipmentSlot.CHEST || slot == EquipmentSlot.LEGS;
			model.rightArm.visible = model.leftArm.visible = slot == EquipmentSlot.CHEST;
			model.rightLeg.visible = model.leftLeg.visible = slot == EquipmentSlot.LEGS || slot == EquipmentSlot.FEET;
			// Minecraft uses the material's texture when the item gives none, and adds dye, trims
			// and glint.
			ResourceLocation texture = new ResourceLocation(item.m_41720_().getArmorTexture(item, entity, slot, null));
			model.m_7695_(stack, buffer.m_6299_(RenderType.armorCutoutNoCull(texture)), light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
}
