/*
 * Client-only mob renderer for HadeanBlasterEntity. The constructor builds the model from the
 * layer at HadeanBlasterEntityModel.LAYER_LOCATION and adds a held-item layer. m_5478_ picks one
 * of two textures from the string of m_7755_. m_7546_ adds a 1.25 factor on all three axes after
 * the parent's own step.
 */
package cybetro.hadean.breathe.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import cybetro.hadean.breathe.client.model.HadeanBlasterEntityModel;
import cybetro.hadean.breathe.entity.HadeanBlasterEntity;

@OnlyIn(Dist.CLIENT)
public class HadeanBlasterEntityRenderer<T extends HadeanBlasterEntity> extends MobRenderer<T, HadeanBlasterEntityModel<T>> {
    public HadeanBlasterEntityRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new HadeanBlasterEntityModel<>(pContext.m_174023_(HadeanBlasterEntityModel.LAYER_LOCATION)), .5f);

        // The ItemInHandLayer is given this renderer and the context's m_234598_ result.
        this.m_115326_(new ItemInHandLayer<>(this, pContext.m_234598_()));
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull HadeanBlasterEntity pEntity) {
        // The match is exact and case-sensitive, so "golden" or "Golden " falls through to the
        // default texture.
        if(pEntity.m_7755_().getString().equals("Golden")) {
            return ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/entity/hadean_blaster_golden.png");
        }
        return ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/entity/hadean_blaster.png");
    }

    @Override
    protected float m_6441_(@NotNull HadeanBlasterEntity pEntity) {
        // Always 0, whatever the entity's state.
        return 0.0F;
    }

    @Override
    protected void m_7546_(@NotNull T pEntity, @NotNull PoseStack pPoseStack, float pPartialTickTime) {
        super.m_7546_(pEntity, pPoseStack, pPartialTickTime);

        // Runs after super, so the 1.25 factor on every axis is applied on top of whatever the
        // parent already put on the pose stack.
        pPoseStack.m_85841_(1.25f, 1.25f, 1.25f);

    }
}
