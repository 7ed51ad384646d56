/*
 * Draws an ember entity as the EMBER item model rather than a model of its own. The pose is raised
 * half a block, turned by the entity's yaw and pitch, laid over by -90 degrees, scaled 2.5 times,
 * and spun about one axis at a rate tied to the entity's age. The item is drawn with a fixed light
 * value of 240 instead of the packedLight passed in. The superclass render runs afterward, outside
 * the pushed pose.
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

import cybetro.hadean.breathe.entity.EmberEntity;
import cybetro.hadean.breathe.init.HBItem;

@OnlyIn(Dist.CLIENT)
public class EmberEntityRenderer<T extends EmberEntity> extends EntityRenderer<T> {
  private final ItemRenderer itemRenderer;

  public EmberEntityRenderer(EntityRendererProvider.Context ctx) {
    super(ctx);
    this.itemRenderer = ctx.m_174025_();
  }

  @NotNull
  @Override
  public ResourceLocation m_5478_(@NotNull T entity) {
    // Returns the block atlas location; m_7392_ draws through the item renderer rather than with
    // this texture.
    return TextureAtlas.f_118259_;
  }

  @Override
  public void m_7392_(@NotNull T entity, float entityYaw, float partialTicks, PoseStack matrixStack, @NotNull MultiBufferSource buffer, int packedLight) {
    matrixStack.m_85836_();

    matrixStack.m_252880_(0.0f, 0.5f, 0.0f);
    // The -90 offset on the yaw, together with the pitch turn below, sets the item's heading
    // relative to the entity.
    matrixStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entity.f_19859_, entity.m_146908_()) - 90));
    matrixStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_())));
    matrixStack.m_252781_(Axis.f_252529_.m_252977_(-90));
    matrixStack.m_85841_(2.5f, 2.5f, 2.5f);
    // A zero-degree rotation leaves the pose unchanged.
    matrixStack.m_252781_(Axis.f_252436_.m_252977_(0.0f));
    // The spin angle grows 50 degrees per tick. At age 10 with partialTicks 0.2 it is 510 degrees,
    // which is one full turn plus 150.
    matrixStack.m_252781_(Axis.f_252393_.m_252977_((entity.f_19797_ + partialTicks) * 50.0f));

    // Builds a fresh ItemStack every frame and uses light 240, ignoring the packedLight argument.
    this.itemRenderer.m_269128_(new ItemStack(HBItem.EMBER.get()), ItemDisplayContext.FIXED, 240, OverlayTexture.f_118083_, matrixStack, buffer, Minecraft.m_91087_().f_91073_, 255);

    matrixStack.m_85849_();

    // Called after the pop, so the superclass works in the untransformed pose.
    super.m_7392_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
  }
}
