/*
 * Client-only renderer that draws HadeanFireballEntity with a HadeanFireballEntityModel it builds
 * and holds itself. m_7392_ pushes the pose stack, orients it from a previous-tick field and a
 * current getter for each of two angles, and shifts it down by 1. It then draws the model with the
 * single fixed texture from m_5478_, pops the stack, and only then lets the parent run.
 */
package cybetro.hadean.breathe.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import cybetro.hadean.breathe.client.model.HadeanFireballEntityModel;
import cybetro.hadean.breathe.entity.HadeanFireballEntity;

@OnlyIn(Dist.CLIENT)
public class HadeanFireballEntityRenderer<T extends HadeanFireballEntity> extends EntityRenderer<T> {
    private final HadeanFireballEntityModel<T> model;

    public HadeanFireballEntityRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
        this.model = new HadeanFireballEntityModel<>(pContext.m_174023_(HadeanFireballEntityModel.LAYER_LOCATION));
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull T pEntity) {
        return ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/entity/hadean_fireball.png");
    }

    @Override
    public void m_7392_(@NotNull T pEntity, float pEntityYaw, float pPartialTicks,
                       PoseStack pPoseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight) {
        pPoseStack.m_85836_();
        // Each angle feeds pPartialTicks, a previous-tick field and the current getter into
        // Mth.m_14179_. Only the first angle gets the -90 offset.
        pPoseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19859_, pEntity.m_146908_()) - 90.0F));
        pPoseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19860_, pEntity.m_146909_())));

        // Applied after the rotations, so the shift of -1 runs along the rotated Y axis, not
        // straight down in world space.
        pPoseStack.m_85837_(0.0, -1.0, 0.0);

        // The buffer is requested with a render type built from the same texture m_5478_ returns.
        VertexConsumer consumer = pBuffer.m_6299_(RenderType.m_234338_(this.m_5478_(pEntity)));
        this.model.m_7695_(pPoseStack, consumer, pPackedLight,
                OverlayTexture.f_118083_, 1, 1, 1, 1);

        // Popping before super means the parent works with the pose as it was on entry, without
        // this rotation and offset.
        pPoseStack.m_85849_();

        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }
}
