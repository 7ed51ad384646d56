// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.LivingEntityRenderer: poses the model, draws it and its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	/** model */
	protected M f_115290_;
	/** layers */
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

	/**
	 * Ignores the shadow radius, which Minecraft keeps as the shadow size.
	 */
	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
	}

	/** addLayer */
	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return f_115291_.add(layer);
	}

	/** getModel */
	@Override
	public M getModel() {
		return f_115290_;
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack stack, MultiBufferSource buffer, int light) {
		stack.m_85836_();
		f_115290_.f_102608_ = m_115342_(entity, partialTicks);
		f_115290_.f_102609_ = entity.m_20159_();
		f_115290_.f_102610_ = entity.m_6162_();
		float bodyYaw = Mth.m_14189_(partialTicks, entity.f_20884_, entity.f_20883_);
		float headYaw = Mth.m_14189_(partialTicks, entity.f_20886_, entity.f_20885_);
		float netHeadYaw = headYaw - bodyYaw;
		float xRot = Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_());
		float bob = m_6930_(entity, partialTicks);
		m_7523_(entity, stack, bob, bodyYaw, partialTicks);
		stack.m_85841_(-1.0F, -1.0F, 1.0F);
		m_7546_(entity, stack, partialTicks);
		stack.m_252880_(0.0F, -1.501F, 0.0F);
		float swingAmount = 0.0F;
		float swing = 0.0F;
		// Minecraft also triples a baby's swing and skips it for a seated passenger.
		if (entity.m_6084_()) {
			swingAmount = Math.min(1.0F, entity.f_267362_.m_267711_(partialTicks));
			swing = entity.f_267362_.m_267590_(partialTicks);
		}
		f_115290_.m_6839_(entity, swing, swingAmount, partialTicks);
		f_115290_.m_6973_(entity, swing, swingAmount, bob, netHeadYaw, xRot);
		// Body is always visible, never translucent or glowing here, so invisible entities draw
		// opaque, which Minecraft would hide or draw faint.
		RenderType type = m_7225_(entity, m_5933_(entity), false, false);
		if (type != null) {
			f_115290_.m_7695_(stack, buffer.m_6299_(type), light, m_115338_(entity, m_6931_(entity, partialTicks)), 1.0F, 1.0F, 1.0F, 1.0F);
		}
		if (!entity.m_5833_()) {
			for (RenderLayer<T, M> layer : f_115291_) {
				layer.m_6494_(stack, buffer, light, entity, swing, swingAmount, partialTicks, bob, netHeadYaw, xRot);
			}
		}
		stack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTicks, stack, buffer, light);
	}

	/** getRenderType: the model's type with the entity's texture while the body is visible */
	protected RenderType m_7225_(T entity, boolean bodyVisible, boolean translucent, boolean glowing) {
		return bodyVisible ? f_115290_.renderType(m_5478_(entity)) : null;
	}

	/** isBodyVisible */
	protected boolean m_5933_(T entity) {
		return true;
	}

	/** getOverlayCoords: white flash amount, and the red tint while hurt or dying */
	public static int m_115338_(LivingEntity entity, float whiteOverlay) {
		return OverlayTexture.m_118093_(OverlayTexture.m_118088_(whiteOverlay), OverlayTexture.m_118096_(entity.f_20916_ > 0 || entity.f_20919_ > 0));
	}

	/** isEntityUpsideDown: never, here */
	protected static boolean m_194453_(LivingEntity entity) {
		return false;
	}

	/** getAttackAnim */
	protected float m_115342_(T entity, float partialTicks) {
		// Always 0; Minecraft returns the entity's attack animation.
		return 0.0F;
	}

	/** getBob: age in ticks */
	protected float m_6930_(T entity, float partialTicks) {
		return entity.f_19797_ + partialTicks;
	}

	/** setupRotations: face the body yaw; tip over while dying */
	protected void m_7523_(T entity, PoseStack stack, float bob, float bodyYaw, float partialTicks) {
		// Minecraft also shakes frozen entities and turns sleeping, spinning or upside-down ones.
		stack.m_252781_(Axis.f_252436_.m_252977_(180.0F - bodyYaw));
		if (entity.f_20919_ > 0) {
			float tip = (float) Math.sqrt(Math.max(0.0F, (entity.f_20919_ + partialTicks - 1.0F) / 20.0F * 1.6F));
			stack.m_252781_(Axis.f_252403_.m_252977_(Math.min(tip, 1.0F) * m_6441_(entity)));
		}
	}

	/** getFlipDegrees */
	protected float m_6441_(T entity) {
		return 90.0F;
	}

	/** scale */
	protected void m_7546_(T entity, PoseStack stack, float partialTicks) {
	}

	/** getWhiteOverlayProgress */
	protected float m_6931_(T entity, float partialTicks) {
		return 0.0F;
	}
}
