/*
 * Gives the flame guardian the shared humanoid layer under the part names arm0, arm1, leg0 and
 * leg1. It then adds a looping walk animation on top of the entity's animation states, which the
 * base class plays first.
 */
package cybetro.hadean.breathe.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import cybetro.hadean.breathe.client.animation.FlameGuardianEntityAnimation;
import cybetro.hadean.breathe.entity.FlameGuardianEntity;

/**
 * Model of the flame guardian; arm0 is the right arm, which holds the greatsword.
 */
@OnlyIn(Dist.CLIENT)
public class FlameGuardianEntityModel<T extends FlameGuardianEntity> extends AttackEntityModel<T> {
	/**
	 * Layer key hadean_breathe:flame_guardian, layer main, used to look up the baked layer from
	 * createBodyLayer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "flame_guardian"), "main");

	public FlameGuardianEntityModel(ModelPart root) {
		// These names must match the ones given to createHumanoidLayer below, because the base
		// constructor finds the arm parts by them.
		super(root, "arm0", "arm1");
	}

	public static LayerDefinition createBodyLayer() {
		return createHumanoidLayer("arm0", "arm1", "leg0", "leg1");
	}

	@Override
	public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Calling super first resets the pose and applies the entity's animations, so the walk
		// applied after it adds onto that pose instead of being wiped.
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		// Walking blends in the looping walk definition by limb swing.
		this.m_267799_(FlameGuardianEntityAnimation.WALK, limbSwing, limbSwingAmount, 2.0F, 2.5F);
	}
}
