/*
 * Client-only mixin into LivingEntityRenderer that does two things. It adds a DemonLayer to each
 * living-entity renderer after that renderer's constructor returns, and it replaces the result of
 * getOverlayCoords for HadeanGhastEntity. The constructor hook runs for subclasses too, so every
 * living-entity renderer gets the layer, and nothing in this class filters the layer by entity
 * type.
 */
package cybetro.hadean.breathe.mixin;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import cybetro.hadean.breathe.client.layer.DemonLayer;
import cybetro.hadean.breathe.entity.HadeanGhastEntity;

@OnlyIn(Dist.CLIENT)
@Mixin(LivingEntityRenderer.class)
public abstract class LivingEntityRendererMixin {

    /**
     * Shadow of the renderer's own layer-adding method, so the injected constructor hook can call
     * it on this instance.
     */
    @Shadow public abstract boolean m_115326_(RenderLayer<LivingEntity, EntityModel<LivingEntity>> layer);

    @Inject(method = "<init>", at = @At("RETURN"))
    private void addDemonLayer(EntityRendererProvider.Context context, EntityModel<LivingEntity> model, float shadowRadius, CallbackInfo ci) {
        //noinspection rawtypes
        m_115326_(new DemonLayer<>((RenderLayerParent) (Object) this));
    }

    @Inject(method = "getOverlayCoords", at = @At("RETURN"), cancellable = true)
    private static void getOverlayCoords(LivingEntity pLivingEntity, float pU, CallbackInfoReturnable<Integer> cir) {
        if (pLivingEntity instanceof HadeanGhastEntity) {
            // For the ghast, u still comes from pU, but the v part is always the false case of
            // m_118096_, whatever the default result had.
            cir.setReturnValue(OverlayTexture.m_118093_(OverlayTexture.m_118088_(pU), OverlayTexture.m_118096_(false)));
        }
    }

}
