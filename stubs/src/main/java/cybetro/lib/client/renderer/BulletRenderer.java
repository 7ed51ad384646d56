// Stand-in for the cybetro.lib helper library (not available): the bullet's renderer, written from the mod's callers.
package cybetro.lib.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Matrix4f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import cybetro.lib.entity.BulletEntity;

/** Draws the bullet as two small crossed quads. */
public class BulletRenderer extends EntityRenderer<BulletEntity> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("cybetro", "textures/entity/bullet.png");
	private static final float HALF = 0.125F;

	public BulletRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public void m_7392_(BulletEntity entity, float yaw, float partialTicks, PoseStack stack, MultiBufferSource bufferSource, int light) {
		VertexConsumer consumer = bufferSource.m_6299_(RenderType.m_110473_(TEXTURE));
		Matrix4f pose = stack.m_85850_().m_252922_();
		float y = HALF;
		this.vertex(consumer, pose, -HALF, y - HALF, 0, 0, 1, light);
		this.vertex(consumer, pose, HALF, y - HALF, 0, 1, 1, light);
		this.vertex(consumer, pose, HALF, y + HALF, 0, 1, 0, light);
		this.vertex(consumer, pose, -HALF, y + HALF, 0, 0, 0, light);
		this.vertex(consumer, pose, 0, y - HALF, -HALF, 0, 1, light);
		this.vertex(consumer, pose, 0, y - HALF, HALF, 1, 1, light);
		this.vertex(consumer, pose, 0, y + HALF, HALF, 1, 0, light);
		this.vertex(consumer, pose, 0, y + HALF, -HALF, 0, 0, light);
		super.m_7392_(entity, yaw, partialTicks, stack, bufferSource, light);
	}

	private void vertex(VertexConsumer consumer, Matrix4f pose, float x, float y, float z, float u, float v, int light) {
		consumer.m_252986_(pose, x, y, z).m_6122_(255, 255, 255, 255).m_7421_(u, v).m_85969_(light).m_5752_();
	}

	@Override
	public ResourceLocation m_5478_(BulletEntity entity) {
		return TEXTURE;
	}
}
