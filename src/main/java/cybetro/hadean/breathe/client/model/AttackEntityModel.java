package cybetro.hadean.breathe.client.model;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.animation.CybetroAnimation;
import cybetro.lib.entity.AbstractAttackEntity;

/**
 * Shared by the models of the attacking mobs (guardian, enforcer, blaster). The geometry is a
 * blank placeholder: one plain cube per part, under the part names that the animations and the
 * held-item layer look up.
 */
@OnlyIn(Dist.CLIENT)
public abstract class AttackEntityModel<T extends AbstractAttackEntity> extends HierarchicalModel<T> implements ArmedModel {
	private final ModelPart root;
	private final ModelPart rightArm;
	private final ModelPart leftArm;

	/**
	 * Both arm names must be parts of the baked root; each subclass passes the same names to
	 * createHumanoidLayer.
	 */
	protected AttackEntityModel(ModelPart root, String rightArm, String leftArm) {
		this.root = root;
		this.rightArm = root.m_171324_(rightArm);
		this.leftArm = root.m_171324_(leftArm);
	}

	/**
	 * A humanoid of head, body, two arms and two legs, under the given arm and leg names.
	 */
	protected static LayerDefinition createHumanoidLayer(String rightArm, String leftArm, String rightLeg, String leftLeg) {
		// All sizes are in model units, 16 to a block: head y -8 to 0, body 0 to 12, legs 12 to
		// 24, so the whole figure is 32 units, two blocks tall.
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The arm cube spans x -3 to 1 around the pivot at -5, so it sits at x -8 to -4, just
		// outside the body's -4 to 4; the left arm mirrors this at 4 to 8.
		partdefinition.m_171599_(rightArm, CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
		partdefinition.m_171599_(leftArm, CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
		// Legs pivot at x -1.9 and 1.9 with 4-wide cubes, so they span -3.9 to 0.1 and -0.1 to 3.9
		// and meet under the body.
		partdefinition.m_171599_(rightLeg, CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
		partdefinition.m_171599_(leftLeg, CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// The left limbs take UVs at row 48, so the texture must stay 64 tall; at 32 they would
		// fall off it.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public @NotNull ModelPart m_142109_() {
		return this.root;
	}

	/**
	 * Every animation of the entity that has a definition is played from its animation state; the
	 * pose is reset first, since the animations add onto it.
	 */
	@Override
	public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		for (CybetroAnimation animation : entity.getAnimations()) {
			// Animations without a definition are skipped, so their part of the pose stays at the
			// reset rest pose.
			if (animation.getDefinition() != null) {
				this.m_233381_(animation.getAnimationState(), animation.getDefinition(), ageInTicks);
			}
		}
	}

	/**
	 * Moves the pose to the hand of the given arm, where the held-item layer draws the item.
	 */
	@Override
	public void m_6002_(@NotNull HumanoidArm arm, @NotNull PoseStack poseStack) {
		// The root's transform comes first and then the arm's, so the held item follows both body
		// and arm movement.
		this.root.m_104299_(poseStack);
		(arm == HumanoidArm.RIGHT ? this.rightArm : this.leftArm).m_104299_(poseStack);
	}
}
