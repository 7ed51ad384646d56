// Stand-in for the cybetro.lib helper library (not available): GlowLayer, written from the mod's callers.
package cybetro.lib.client.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** Draws the parent model again with a glow texture, full bright (an "eyes" pass). */
public class GlowLayer<T extends Entity, M extends EntityModel<T>> extends RenderLayer<T, M> {
	private static final int FULL_BRIGHT = 0xF000F0;
	private final ResourceLocation texture;

	public GlowLayer(RenderLayerParent<T, M> parent, ResourceLocation texture) {
		super(parent);
		this.texture = texture;
	}

	@Override
	public void m_6494_(PoseStack stack, MultiBufferSource bufferSource, int light, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		VertexConsumer consumer = bufferSource.m_6299_(RenderType.m_110488_(this.texture));
		this.m_117386_().m_7695_(stack, consumer, FULL_BRIGHT, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
	}
}
