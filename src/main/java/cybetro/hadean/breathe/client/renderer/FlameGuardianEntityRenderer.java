/*
 * Renders the flame guardian mob with its own model baked from
 * FlameGuardianEntityModel.LAYER_LOCATION and a 0.7 shadow radius. Two extra layers are added: one
 * for held items and one that draws a glow texture over the base skin. The base texture is the
 * same fixed location for every entity, whatever its state.
 */
package cybetro.hadean.breathe.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import cybetro.hadean.breathe.client.model.FlameGuardianEntityModel;
import cybetro.hadean.breathe.entity.FlameGuardianEntity;
import cybetro.lib.client.layer.GlowLayer;

@OnlyIn(Dist.CLIENT)
public class FlameGuardianEntityRenderer<T extends FlameGuardianEntity> extends MobRenderer<T, FlameGuardianEntityModel<T>> {
  public FlameGuardianEntityRenderer(EntityRendererProvider.Context context) {
    super(context, new FlameGuardianEntityModel<>(context.m_174023_(FlameGuardianEntityModel.LAYER_LOCATION)), 0.7F);
    // Layers are added in this order, so the held-item layer comes before the glow layer.
    this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
    this.m_115326_(new GlowLayer<>(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/entity/flame_guardian_glow.png")));
  }

  @NotNull
  @Override
  public ResourceLocation m_5478_(@NotNull T entity) {
    return ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/entity/flame_guardian.png");
  }
}
