// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.layers.EnergySwirlLayer: a scrolling swirl drawn over a powered mob.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.PowerableMob;

public abstract class EnergySwirlLayer<T extends Entity & PowerableMob, M extends EntityModel<T>> extends RenderLayer<T, M> {

	public EnergySwirlLayer(RenderLayerParent<T, M> renderer) {
		super(renderer);
	}

	/** Drawn only while the mob is powered. */
	@Override
	public void m_6494_(PoseStack stack, MultiBufferSource buffer, int light, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		if (!entity.m_7090_()) return;
		float time = entity.f_19797_ + partialTicks;
		EntityModel<T> model = m_7193_();
		model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
		m_117386_().copyPropertiesTo(model);
		RenderType type = RenderType.energySwirl(m_7029_(), m_7631_(time) % 1.0F, time * 0.01F % 1.0F);
		model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		model.m_7695_(stack, buffer.m_6299_(type), light, OverlayTexture.f_118083_, 0.5F, 0.5F, 0.5F, 1.0F);
	}

	/** xOffset of the swirl texture */
	protected abstract float m_7631_(float time);

	/** getTextureLocation */
	protected abstract ResourceLocation m_7029_();

	/** model */
	protected abstract EntityModel<T> m_7193_();
}
