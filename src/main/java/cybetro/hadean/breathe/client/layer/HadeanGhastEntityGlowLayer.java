/*
 * Draws a translucent glow pass of the ghast model only while the entity is charging. Alpha starts
 * at 1 and ramps repeatedly while the entity is not yet spawned. It is then scaled down by the
 * entity's f_20916_ value before the parent model is drawn with the texture given to the
 * constructor.
 */
package cybetro.hadean.breathe.client.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import cybetro.hadean.breathe.client.model.HadeanGhastEntityModel;
import cybetro.hadean.breathe.entity.HadeanGhastEntity;
import cybetro.lib.client.layer.GlowLayer;

@OnlyIn(Dist.CLIENT)
public class HadeanGhastEntityGlowLayer<T extends HadeanGhastEntity> extends GlowLayer<T, HadeanGhastEntityModel<T>> {
    /**
     * Kept here because the render method builds its own render type from it.
     */
    private final ResourceLocation texture;

    public HadeanGhastEntityGlowLayer(RenderLayerParent<T, HadeanGhastEntityModel<T>> renderLayerParent, ResourceLocation texture) {
        super(renderLayerParent, texture);
        this.texture = texture;
    }

    @Override
    public void m_6494_(@NotNull PoseStack stack, @NotNull MultiBufferSource bufferSource, int light, @NotNull T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

        if (!entity.isCharging()) {
           return;
        }

        float alpha = 1.0F;

        // While not fully spawned the glow cycles from transparent to opaque
        if(!entity.isSpawned()) {
            // Example: at 150 ticks with partial 0.5, 150.5 / 100 = 1.505, whose remainder is
            // 0.505, so the ramp repeats every 100 ticks.
            alpha = ((entity.f_19797_ + partialTicks) / 100.0F) % 1.0F;
        }

        // At f_20916_ 0 alpha is unchanged, at 5 it halves, at 10 it reaches 0, and above 10 the
        // factor turns negative.
        alpha *= 1.0F - entity.f_20916_ / 10.0F;
        VertexConsumer vc = bufferSource.m_6299_(RenderType.m_110488_(this.texture));
        this.m_117386_().m_7695_(stack, vc, light, OverlayTexture.f_118083_,1.0F, 1.0F, 1.0F, alpha);
    }
}
