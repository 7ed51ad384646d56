// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.layers.ItemInHandLayer: draws held items at the model's hands.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ItemInHandLayer<T extends LivingEntity, M extends EntityModel<T> & ArmedModel> extends RenderLayer<T, M> {
	private final ItemInHandRenderer itemInHandRenderer;

	public ItemInHandLayer(RenderLayerParent<T, M> renderer, ItemInHandRenderer itemInHandRenderer) {
		super(renderer);
		this.itemInHandRenderer = itemInHandRenderer;
	}

	/** Main hand in the right hand, off hand in the left. */
	@Override
	public void m_6494_(PoseStack stack, MultiBufferSource buffer, int light, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		// Main hand always goes right; Minecraft puts it on the entity's main arm and halves
		// babies' held items.
		renderArm(entity, entity.m_6844_(EquipmentSlot.MAINHAND), HumanoidArm.RIGHT, stack, buffer, light);
		renderArm(entity, entity.m_6844_(EquipmentSlot.OFFHAND), HumanoidArm.LEFT, stack, buffer, light);
	}

	private void renderArm(T entity, ItemStack item, HumanoidArm arm, PoseStack stack, MultiBufferSource buffer, int light) {
		if (item.m_41619_()) return;
		boolean left = arm == HumanoidArm.LEFT;
		stack.m_85836_();
		m_117386_().m_6002_(arm, stack);
		stack.m_252781_(Axis.f_252529_.m_252977_(-90.0F));
		stack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
		stack.m_252880_((left ? -1 : 1) / 16.0F, 0.125F, -0.625F);
		itemInHandRenderer.renderItem(entity, item, left ? ItemDisplayContext.THIRD_PERSON_LEFT_HAND : ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, left, stack, buffer, light);
		stack.m_85849_();
	}
}
