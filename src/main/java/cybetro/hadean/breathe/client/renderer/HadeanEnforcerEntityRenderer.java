/*
 * Client-only renderer for HadeanEnforcerEntity whose look follows the entity's attack type and
 * attack tick. m_5478_ picks one of four textures from two checks: whether m_7755_'s string is
 * "Golden", and whether a Barrage or Combo attack is inside its tick window. m_6931_ returns a
 * value that rises with f_20919_, or a triangle wave during the Charge and Shoot windows, and
 * m_7546_ jitters the pose in those same windows. m_7392_ lets the parent draw first, then adds
 * the beam burst from the three private vertex helpers while f_20919_ is positive.
 */
package cybetro.hadean.breathe.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix4f;

import cybetro.hadean.breathe.client.layer.HadeanEnforcerEntityArmorLayer;
import cybetro.hadean.breathe.client.model.HadeanEnforcerEntityModel;
import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.BarrageAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.ChargeAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.ComboAttack;
import cybetro.hadean.breathe.entity.attack.hadean_enforcer.ShootAttack;

@OnlyIn(Dist.CLIENT)
public class HadeanEnforcerEntityRenderer<T extends HadeanEnforcerEntity> extends MobRenderer<T, HadeanEnforcerEntityModel<T>> {
    public HadeanEnforcerEntityRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new HadeanEnforcerEntityModel<>(pContext.m_174023_(HadeanEnforcerEntityModel.LAYER_LOCATION)), .5f);

        this.m_115326_(new ItemInHandLayer<>(this, pContext.m_234598_()));
        // Layers are added in order: held items first, then the armor layer, which gets the
        // context's m_174027_ result.
        this.m_115326_(new HadeanEnforcerEntityArmorLayer<>(this, pContext.m_174027_()));
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull T pEntity) {
        if(pEntity.m_7755_().getString().equals("Golden")) {
            // Barrage covers ticks 10 to 80 and Combo ticks 35 to 105, both ends inclusive. The
            // non-golden branch repeats the same windows, so the two must be edited together.
            if((pEntity.getAttackType() == BarrageAttack.ID && pEntity.getAttackTick() >= 10 && pEntity.getAttackTick() <= 80)
            ||
            (pEntity.getAttackType() == ComboAttack.ID && pEntity.getAttackTick() >= 35 && pEntity.getAttackTick() <= 105)) {
                return ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/entity/hadean_enforcer_golden_barrage.png");
            }
            return ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/entity/hadean_enforcer_golden.png");
        }

        // Same windows as above, e.g. Combo at tick 35 gives the barrage texture, while tick 34 or
        // 106 gives the plain one.
        if((pEntity.getAttackType() == BarrageAttack.ID && pEntity.getAttackTick() >= 10 && pEntity.getAttackTick() <= 80)
        ||
        (pEntity.getAttackType() == ComboAttack.ID && pEntity.getAttackTick() >= 35 && pEntity.getAttackTick() <= 105)) {
            return ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/entity/hadean_enforcer_barrage.png");
        }
        return ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/entity/hadean_enforcer.png");
    }

    @Override
    protected float m_6441_(@NotNull T pEntity) {
        return 0.0F;
    }

    @Override
    protected float m_6931_(T pLivingBase, float pPartialTick) {
        // This check comes before the attack windows and overrides them: at 94 with partial tick
        // 0.5 the final return gives min(94.5 / 94, 1) = 1, and from 95 on the result is 0.
        if(pLivingBase.f_20919_ > 94) {
            return 0;
        }
        // Charge covers ticks 40 to 115 and Shoot ticks 17 to 43, inclusive. These are the same
        // windows that trigger the jitter in m_7546_.
        if((pLivingBase.getAttackType() == ChargeAttack.ID && pLivingBase.getAttackTick() >= 40 && pLivingBase.getAttackTick() <= 115)
        ||
        (pLivingBase.getAttackType() == ShootAttack.ID && pLivingBase.getAttackTick() >= 17 && pLivingBase.getAttackTick() <= 43)) {
            // Triangle wave between 0 and 0.7 with a period of 20 ticks
            float prog = ((pLivingBase.f_19797_ + pPartialTick) / 10f) % 2f;
            // Example: f_19797_ of 15 with partial tick 0 gives prog 1.5, so the falling half
            // returns (1 - 0.5) * 0.7 = 0.35. At 5, prog is 0.5 and the rising half also gives
            // 0.35.
            if(prog > 1.0f) {
                return (1.0f - (prog - 1.0f)) * 0.7f;
            }
            return prog * 0.7f;
        }
        // Outside the windows the value grows linearly with f_20919_: 0 at 0, 0.5 at 47, and
        // clamped to 1.0 at 94.
        return Math.min((pLivingBase.f_20919_ + pPartialTick) / 94f, 1.0f);
    }

    @Override
    public void m_7392_(@NotNull T pEntity, float pEntityYaw, float pPartialTicks, @NotNull PoseStack pMatrixStack, @NotNull MultiBufferSource pBuffer, int pPackedLight) {
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);

        // Death animation: a growing burst of fading light beams
        if(pEntity.f_20919_ > 0) {
            // prog reaches 1.0 at f_20919_ 94 and is not clamped here, so larger counts keep
            // raising it.
            float prog = (pEntity.f_20919_ + pPartialTicks) / 94f;
            // fade stays 0 until prog passes 0.8, then climbs to 1 at prog 1.0; e.g. prog 0.9
            // gives (0.9 - 0.8) / 0.2 = 0.5.
            float fade = Math.min((prog > 0.8F ? (prog - 0.8F) / 0.2F : 0.0F), 1.0f);

            // A fixed seed replays the same sequence of eight draws per beam every frame. Earlier
            // beams therefore keep their angles and sizes from frame to frame, and a rising count
            // only appends new beams.
            RandomSource randomsource = RandomSource.m_216335_(432L);
            VertexConsumer vertexconsumer = pBuffer.m_6299_(RenderType.m_110502_());

            // Pushed so that the 1.25 lift and all the rotations piled up in the loop are undone
            // by the pop afterwards.
            pMatrixStack.m_85836_();
            pMatrixStack.m_252880_(0.0f, 1.25f, 0.0f);

            // Beam count is (prog + prog²) / 6 * 60. At prog 0.5 that is 7.5, so i runs 0 to 7 and
            // eight beams are drawn; at prog 1.0 twenty beams are drawn.
            for(int i = 0; i < (prog + prog * prog) / 6.0F * 60.0F; i++) {
                // The rotations are never reset between iterations, so each beam's orientation is
                // built on top of every earlier beam's rotations.
                pMatrixStack.m_252781_(Axis.f_252529_.m_252977_(randomsource.m_188501_() * 360.0F));
                pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(randomsource.m_188501_() * 360.0F));
                pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(randomsource.m_188501_() * 360.0F));
                pMatrixStack.m_252781_(Axis.f_252529_.m_252977_(randomsource.m_188501_() * 360.0F));
                pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(randomsource.m_188501_() * 360.0F));
                // The extra prog * 90 degrees turns the beams further as the animation advances,
                // up to 90 degrees at prog 1.0.
                pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(randomsource.m_188501_() * 360.0F + prog * 90.0F));
                // beamLength goes in as the helpers' pY and tipRadius as their pLength. At fade 1
                // they gain 10 and 2 over their random ranges of 5 to 25 and 1 to 3.
                float beamLength = randomsource.m_188501_() * 20.0F + 5.0F + fade * 10.0F;
                float tipRadius = randomsource.m_188501_() * 2.0F + 1.0F + fade * 2.0F;
                Matrix4f matrix4f = pMatrixStack.m_85850_().m_252922_();
                // Origin alpha falls from 255 to 0 as fade goes to 1; at fade 0.5 it is 127.
                int a = (int)(255.0F * (1.0f - fade));
                // Three triangles share the origin, each paired with two tip vertices (2-3, 3-4
                // and 4-2), forming an open three-sided cone.
                vertex01(vertexconsumer, matrix4f, a);
                vertex2(vertexconsumer, matrix4f, beamLength, tipRadius);
                vertex3(vertexconsumer, matrix4f, beamLength, tipRadius);
                vertex01(vertexconsumer, matrix4f, a);
                vertex3(vertexconsumer, matrix4f, beamLength, tipRadius);
                vertex4(vertexconsumer, matrix4f, beamLength, tipRadius);
                vertex01(vertexconsumer, matrix4f, a);
                vertex4(vertexconsumer, matrix4f, beamLength, tipRadius);
                vertex2(vertexconsumer, matrix4f, beamLength, tipRadius);
            }
            pMatrixStack.m_85849_();
        }
    }

    /**
     * sqrt(3)/2 and 0.5 place vertex2 and vertex3 at (∓0.866, -0.5) times pLength and vertex4 at
     * (0, 1) times pLength. All three tips therefore lie at distance pLength from the beam axis,
     * 120 degrees apart.
     */
    private static final float HALF_SQRT_3 = (float)(Math.sqrt(3.0D) / 2.0D);

    // Beam origin; the only vertex with a non-zero alpha
    private static void vertex01(VertexConsumer pConsumer, Matrix4f pPose, int alpha) {

        pConsumer.m_252986_(pPose, 0.0F, 0.0F, 0.0F).m_6122_(121, 0, 44, alpha).m_5752_();
    }

    private static void vertex2(VertexConsumer pConsumer, Matrix4f pPose, float pY, float pLength) {
        pConsumer.m_252986_(pPose, -HALF_SQRT_3 * pLength, pY, -0.5F * pLength).m_6122_(121, 0, 44, 0).m_5752_();
    }

    private static void vertex3(VertexConsumer pConsumer, Matrix4f pPose, float pY, float pLength) {
        pConsumer.m_252986_(pPose, HALF_SQRT_3 * pLength, pY, -0.5F * pLength).m_6122_(121, 0, 44, 0).m_5752_();
    }

    private static void vertex4(VertexConsumer pConsumer, Matrix4f pPose, float pY, float pLength) {
        pConsumer.m_252986_(pPose, 0.0F, pY, 1.0F * pLength).m_6122_(121, 0, 44, 0).m_5752_();
    }

    @Override
    protected void m_7523_(@NotNull T pEntity, @NotNull PoseStack pPoseStack, float pAgeInTicks, float pRotationYaw, float pPartialTicks) {
        super.m_7523_(pEntity, pPoseStack, pAgeInTicks, pRotationYaw, pPartialTicks);

        // Runs on each call while both conditions hold, so playAnimationIfStopped receives the
        // SPAWN request repeatedly until isSpawned turns true.
        if(!pEntity.isSpawned()) {
            if(pEntity.hasSpawnProcess()) {
                pEntity.playAnimationIfStopped(pEntity, pEntity.SPAWN);
            }
        }


    }

    @Override
    protected void m_7546_(@NotNull T pEntity, @NotNull PoseStack pPoseStack, float pPartialTickTime) {
        super.m_7546_(pEntity, pPoseStack, pPartialTickTime);

        // Comes after super; the jitter below multiplies on top of this 1.25.
        pPoseStack.m_85841_(1.25f, 1.25f, 1.25f);

        if((pEntity.getAttackType() == ChargeAttack.ID && pEntity.getAttackTick() >= 40 && pEntity.getAttackTick() <= 115)
        ||
        (pEntity.getAttackType() == ShootAttack.ID && pEntity.getAttackTick() >= 17 && pEntity.getAttackTick() <= 43)) {
            // Each axis gets its own m_216267_ call with the entity's m_217043_ result and bounds
            // 0.98 and 1.02, in the same Charge and Shoot windows that m_6931_ uses.
            pPoseStack.m_85841_(Mth.m_216267_(pEntity.m_217043_(), 0.98f, 1.02f),
                    Mth.m_216267_(pEntity.m_217043_(), 0.98f, 1.02f), Mth.m_216267_(pEntity.m_217043_(), 0.98f, 1.02f));
        }
    }
}
