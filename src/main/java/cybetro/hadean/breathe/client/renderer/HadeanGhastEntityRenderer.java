/*
 * Draws the hadean ghast on the client. It builds the model, adds a glow layer with the
 * shooting-glow texture, and replaces the inherited per-frame draw with its own copy that adds a
 * capped translucency and extra scale effects. That draw posts Forge's pre-render event, then
 * poses and animates the model inside a pushed pose and draws the body with the texture chosen by
 * the charging flag. It then runs the render layers, pops the pose, handles the name tag through
 * its event, and posts the post-render event. The alpha, the overlay and the pose-scale overrides
 * all use the same spawn window (not spawned and under 100 ticks), so the fade-in, pulse and
 * wobble run together.
 */
package cybetro.hadean.breathe.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import cybetro.hadean.breathe.client.layer.HadeanGhastEntityGlowLayer;
import cybetro.hadean.breathe.client.model.HadeanGhastEntityModel;
import cybetro.hadean.breathe.entity.HadeanGhastEntity;

@OnlyIn(Dist.CLIENT)
public class HadeanGhastEntityRenderer<T extends HadeanGhastEntity>
        extends MobRenderer<T, HadeanGhastEntityModel<T>> {

    public HadeanGhastEntityRenderer(EntityRendererProvider.Context context) {
        super(context, new HadeanGhastEntityModel<>(context.m_174023_(HadeanGhastEntityModel.LAYER_LOCATION)), 1.5f);

        this.m_115326_(new HadeanGhastEntityGlowLayer<>(this,
                ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/entity/hadean_ghast_shooting_glow.png")));
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull T entity) {
        // The texture follows isCharging on every call, so the switch between the normal and
        // shooting textures shows as soon as the flag changes; the glow layer keeps its own fixed
        // texture.
        return ResourceLocation.fromNamespaceAndPath("hadean_breathe",
                entity.isCharging() ? "textures/entity/hadean_ghast_shooting.png"
                        : "textures/entity/hadean_ghast.png");
    }

    @Override
    public void m_7392_(@NotNull T entity, float entityYaw, float partialTicks, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight) {
        // post returns true when a listener cancels the pre event; the body and name tag are then
        // skipped, but the leash below is still drawn because it sits outside this block.
        if (!MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(entity, this, partialTicks, poseStack, bufferSource, packedLight))) {
            // Everything pushed here is popped before the name tag is drawn, so the name tag and
            // leash are placed without the model flip, scale and jitter.
            poseStack.m_85836_();
            this.f_115290_.f_102608_ = this.m_115342_(entity, partialTicks);
            // Sitting needs a vehicle that also agrees through shouldRiderSit; the result also
            // turns off limb swing further down.
            boolean shouldSit = entity.m_20159_() && (entity.m_20202_() != null && entity.m_20202_().shouldRiderSit());
            this.f_115290_.f_102609_ = shouldSit;
            this.f_115290_.f_102610_ = entity.m_6162_();
            float bodyYaw = Mth.m_14189_(partialTicks, entity.f_20884_, entity.f_20883_);
            float headYaw = Mth.m_14189_(partialTicks, entity.f_20886_, entity.f_20885_);
            float netHeadYaw = headYaw - bodyYaw;
            // On a living vehicle, body yaw follows the vehicle and the head is held within 85
            // degrees of it.
            if (shouldSit && entity.m_20202_() instanceof LivingEntity vehicle) {
                bodyYaw = Mth.m_14189_(partialTicks, vehicle.f_20884_, vehicle.f_20883_);
                netHeadYaw = headYaw - bodyYaw;
                float deltaYaw = Mth.m_14177_(netHeadYaw);
                if (deltaYaw < -85.0F) {
                    deltaYaw = -85.0F;
                }

                if (deltaYaw >= 85.0F) {
                    deltaYaw = 85.0F;
                }

                bodyYaw = headYaw - deltaYaw;
                // 2500 is 50 squared: past 50 degrees the body turns a fifth of the gap toward the
                // head, e.g. a delta of 60 gives bodyYaw = headYaw - 60 + 12, so netHeadYaw ends
                // at 48.
                if (deltaYaw * deltaYaw > 2500.0F) {
                    bodyYaw += deltaYaw * 0.2F;
                }

                netHeadYaw = headYaw - bodyYaw;
            }

            float xRot = Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_());
            // When the static check m_194453_ holds, both pitch and net head yaw are negated.
            if (m_194453_(entity)) {
                xRot *= -1.0F;
                netHeadYaw *= -1.0F;
            }

            if (entity.m_217003_(Pose.SLEEPING)) {
                Direction direction = entity.m_21259_();
                if (direction != null) {
                    float eyeOffset = entity.m_20236_(Pose.STANDING) - 0.1F;
                    // Moves the model against the bed direction by the standing eye height minus
                    // 0.1.
                    poseStack.m_252880_(-direction.m_122429_() * eyeOffset, 0.0F, -direction.m_122431_() * eyeOffset);
                }
            }

            float bob = this.m_6930_(entity, partialTicks);
            this.m_7523_(entity, poseStack, bob, bodyYaw, partialTicks);
            // Mirrors X and Y before the model transforms; the -1.501 translate below is applied
            // in this flipped space.
            poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
            this.m_7546_(entity, poseStack, partialTicks);
            poseStack.m_252880_(0.0F, -1.501F, 0.0F);
            float swingAmount = 0.0F;
            float swing = 0.0F;
            // Limb swing stays zero while sitting or not alive; baby entities swing three times as
            // fast and the amount is capped at 1.
            if (!shouldSit && entity.m_6084_()) {
                swingAmount = entity.f_267362_.m_267711_(partialTicks);
                swing = entity.f_267362_.m_267590_(partialTicks);
                if (entity.m_6162_()) {
                    swing *= 3.0F;
                }

                if (swingAmount > 1.0F) {
                    swingAmount = 1.0F;
                }
            }

            this.f_115290_.m_6839_(entity, swing, swingAmount, partialTicks);
            this.f_115290_.m_6973_(entity, swing, swingAmount, bob, netHeadYaw, xRot);
            Minecraft minecraft = Minecraft.m_91087_();
            boolean bodyVisible = this.m_5933_(entity);
            // True only when a local player exists, the body is not visible and m_20177_ says that
            // player can't see the entity; it cuts the draw opacity to 0.15 of alpha.
            boolean invisibleToPlayer = false;
            if (minecraft.f_91074_ != null) {
                invisibleToPlayer = !bodyVisible && !entity.m_20177_(minecraft.f_91074_);
            }

            boolean glowing = minecraft.m_91314_(entity);
            RenderType renderType = this.m_7225_(entity, bodyVisible, invisibleToPlayer, glowing);
            float alpha = 1.0F;
            // Fade-in while not spawned: alpha rises linearly over the first 100 ticks, e.g. tick
            // 40 with partialTicks 0.5 gives 0.405.
            if (!entity.isSpawned() && entity.f_19797_ < 100) {
                alpha = (entity.f_19797_ + partialTicks) / 100.0f % 1.0f;
            }
            // Each point of f_20916_ takes away a tenth, e.g. 4 leaves 0.6 of the alpha.
            alpha *= 1.0F - (float) entity.f_20916_ / 10;
            if (entity.getRemoveTime() > 0) {
                // getRemoveTime fades over 20 steps, so a value of 10 halves alpha.
                alpha *= (float) entity.getRemoveTime() / 20;
            }
            // The cap means the body is never drawn more than half opaque; a spawned ghast with no
            // hurt or removal time goes from 1.0 to 0.5.
            alpha = Math.min(alpha, 0.5F);
            if (renderType != null) {
                VertexConsumer vertexconsumer = bufferSource.m_6299_(renderType);
                // The overlay value comes from m_6931_ below, which drives the spawn pulse and the
                // random flicker.
                int overlay = m_115338_(entity, this.m_6931_(entity, partialTicks));
                this.f_115290_.m_7695_(poseStack, vertexconsumer, packedLight, overlay, 1.0F, 1.0F, 1.0F, (invisibleToPlayer ? 0.15F : 1f) * alpha);
            }

            if (!entity.m_5833_()) {
                // Layers, the glow layer among them, get the same pose and animation values but
                // not the alpha worked out above.
                for (RenderLayer<T, ?> renderlayer : this.f_115291_) {
                    renderlayer.m_6494_(poseStack, bufferSource, packedLight, entity, swing, swingAmount, partialTicks, bob, netHeadYaw, xRot);
                }
            }

            poseStack.m_85849_();
            RenderNameTagEvent event = new RenderNameTagEvent(entity,
                    entity.m_5446_(), this, poseStack, bufferSource, packedLight, partialTicks);
            MinecraftForge.EVENT_BUS.post(event);
            // DENY always hides the tag, ALLOW always shows it, and the default result leaves the
            // choice to m_6512_.
            if (event.getResult() != Event.Result.DENY && (event.getResult() == Event.Result.ALLOW
                    || this.m_6512_(entity))) {
                this.m_7649_(entity, event.getContent(), poseStack, bufferSource, packedLight);
            }

            MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<>(entity, this, partialTicks, poseStack, bufferSource, packedLight));
        }

        Entity leashHolder = entity.m_21524_();
        if (leashHolder != null) {
            this.m_115461_(entity, partialTicks, poseStack, bufferSource, leashHolder);
        }
    }

    @Override
    protected float m_6441_(@NotNull T entity) {
        return 0.0F;
    }

    @Override
    protected float m_6931_(@NotNull T entity, float partialTicks) {
        // In the spawn window the overlay is a triangle wave with a 20-tick period peaking at 0.7:
        // tick 5 gives 0.35, tick 10 gives 0.7 and tick 15 gives 0.35 again.
        if (!entity.isSpawned() && entity.f_19797_ < 100) {
            float light = (entity.f_19797_ + partialTicks) / 10.0f % 2.0f;
            if (light > 1.0f) {
                return (1.0f - (light - 1.0f)) * 0.7f;
            }
            return light * 0.7f;
        }
        // Once f_20919_ is positive the overlay is a new random float each frame, which makes the
        // body flicker.
        if (entity.f_20919_ > 0)
            return entity.m_217043_().m_188501_();
        return super.m_6931_(entity, partialTicks);
    }

    @Override
    protected void m_7546_(@NotNull T entity, @NotNull PoseStack poseStack, float partialTick) {
        super.m_7546_(entity, poseStack, partialTick);
        // Base size is 6.75 times the model; the random factors below multiply on top of it.
        poseStack.m_85841_(6.75F, 6.75F, 6.75F);
        // Each axis gets its own random factor every frame, so the ghast wobbles by up to 2% while
        // spawning, 4% while f_20916_ is positive and 8% while f_20919_ is positive, and these
        // stack when several hold.
        if (!entity.isSpawned() && entity.f_19797_ < 100)
            poseStack.m_85841_(Mth.m_216267_(entity.m_217043_(), 0.98F, 1.02F), Mth.m_216267_(entity.m_217043_(), 0.98F, 1.02F), Mth.m_216267_(entity.m_217043_(), 0.98F, 1.02F));
        if (entity.f_20916_ > 0)
            poseStack.m_85841_(Mth.m_216267_(entity.m_217043_(), 0.96F, 1.04F), Mth.m_216267_(entity.m_217043_(), 0.96F, 1.04F), Mth.m_216267_(entity.m_217043_(), 0.96F, 1.04F));
        if (entity.f_20919_ > 0)
            poseStack.m_85841_(Mth.m_216267_(entity.m_217043_(), 0.92F, 1.08F), Mth.m_216267_(entity.m_217043_(), 0.92F, 1.08F), Mth.m_216267_(entity.m_217043_(), 0.92F, 1.08F));
        // Past 5, f_20919_ shrinks the ghast linearly toward nothing at 20, e.g. 11 gives 1 - 6/15
        // = 0.6.
        if (entity.f_20919_ > 5) {
            float scale = 1 - ((float) (entity.f_20919_ - 5)) / 15;
            poseStack.m_85841_(scale, scale, scale);
        }
    }

    @Override
    protected @Nullable RenderType m_7225_(@NotNull T entity, boolean bodyVisible, boolean translucent, boolean glowing) {
        // The visibility and glow flags are ignored; the type is built from the current texture on
        // every call, so a texture switch from isCharging takes effect at once.
        return RenderType.m_110473_(this.m_5478_(entity));
    }
}
