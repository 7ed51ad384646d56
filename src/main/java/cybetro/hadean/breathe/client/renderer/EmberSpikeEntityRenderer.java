/*
 * Draws an ember spike entity as the EMBER item model that bobs up and down on a 20-tick cycle. It
 * starts 1.5 blocks below the entity origin and rises up to 2 blocks from there. The item is
 * turned by yaw minus 90 plus the entity's randomYRot, tilted by the pitch and a further -45
 * degrees, and scaled 2.5 times, with light fixed at 240. Unlike the ember renderer, it does not
 * call the superclass render.
 */
package cybetro.hadean.breathe.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import cybetro.hadean.breathe.entity.EmberSpikeEntity;
import cybetro.hadean.breathe.init.HBItem;

@OnlyIn(Dist.CLIENT)
public class EmberSpikeEntityRenderer<T extends EmberSpikeEntity> extends EntityRenderer<T> {
  private final ItemRenderer itemRenderer;

  public EmberSpikeEntityRenderer(EntityRendererProvider.Context ctx) {
    super(ctx);
    this.itemRenderer = ctx.m_174025_();
  }

  @NotNull
  @Override
  public ResourceLocation m_5478_(@NotNull T entity) {
    return TextureAtlas.f_118259_;
  }

  @Override
  public void m_7392_(@NotNull T entity, float entityYaw, float partialTicks, PoseStack matrixStack, @NotNull MultiBufferSource buffer, int packedLight) {
    matrixStack.m_85836_();

    matrixStack.m_85837_(0.0, -1.5, 0.0);
    // anim runs from 0 up to 2 once every 20 ticks; for example, age 13 with partialTicks 0 gives
    // 1.3.
    float anim = ((entity.f_19797_ + partialTicks) / 10.0f) % 2.0f;

    // From 0 to 1 the offset follows sin and climbs from 0 to 2. From 1 to 2 it follows cos and
    // falls from 2 back to 0, so the two halves meet at the peak. At anim 1.3 the offset is
    // cos(0.15π)·2 ≈ 1.78.
    if (anim > 1.0f) {
      matrixStack.m_85837_(0.0, Math.cos((anim - 1.0) * Math.PI / 2.0) * 2.0, 0.0);
    } else {
      matrixStack.m_85837_(0.0, Math.sin((anim) * Math.PI / 2.0) * 2.0, 0.0);
    }

    // randomYRot is added to the yaw, so spikes with different values face different ways.
    matrixStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entity.f_19859_, entity.m_146908_()) - 90 + entity.randomYRot));
    matrixStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_())));
    matrixStack.m_252781_(Axis.f_252403_.m_252977_(-45));
    matrixStack.m_85841_(2.5f, 2.5f, 2.5f);

    // Light is fixed at 240 here too; packedLight is not used.
    this.itemRenderer.m_269128_(new ItemStack(HBItem.EMBER.get()), ItemDisplayContext.FIXED, 240, OverlayTexture.f_118083_, matrixStack, buffer, Minecraft.m_91087_().f_91073_, 255);

    matrixStack.m_85849_();
  }
}
