/*
 * Renders the flamed husk with the zombie renderer's setup, passing its own body layer and two
 * ModelLayers entries, and adds a glow texture on top of a fixed base texture. Scaling goes
 * through m_7546_, which hands off to scale. scale enlarges the pose by 17/16 and then calls the
 * superclass m_7546_, so the zombie's own scaling still applies on top.
 */
package cybetro.hadean.breathe.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import cybetro.hadean.breathe.client.model.FlamedHuskEntityModel;
import cybetro.lib.client.layer.GlowLayer;

@OnlyIn(Dist.CLIENT)
public class FlamedHuskEntityRenderer extends ZombieRenderer {
  public FlamedHuskEntityRenderer(EntityRendererProvider.Context context) {
    super(context, FlamedHuskEntityModel.LAYER_LOCATION, ModelLayers.f_171189_, ModelLayers.f_171190_);
    this.m_115326_(new GlowLayer<>(this, ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/entity/flamed_husk_glow.png")));
  }

  protected void scale(@NotNull Zombie entity, @NotNull PoseStack matrixStackIn, float partialTickTime) {
    // 17/16 = 1.0625, a 6.25% enlargement on each axis, applied before the superclass scaling
    // multiplies in.
    matrixStackIn.m_85841_(17.0F / 16.0F, 17.0F / 16.0F, 17.0F / 16.0F);
    // This must call super.m_7546_ rather than this.m_7546_, because the override below calls
    // scale and the two would recurse without end.
    super.m_7546_(entity, matrixStackIn, partialTickTime);
  }

  @NotNull
  @Override
  public ResourceLocation m_5478_(@NotNull Zombie entity) {
    return ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/entity/flamed_husk.png");
  }

  @Override
  protected void m_7546_(@NotNull Zombie entity, @NotNull PoseStack matrixStackIn, float partialTickTime) {
    // Delegates to scale.
    this.scale(entity, matrixStackIn, partialTickTime);
  }
}
