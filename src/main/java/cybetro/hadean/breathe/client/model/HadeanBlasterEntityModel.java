/*
 * Builds the blaster's model from the shared humanoid layer under the part names right_arm,
 * left_arm, right_leg and left_leg. Its motion comes only from the base class, which plays the
 * entity's animation states.
 */
package cybetro.hadean.breathe.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import cybetro.hadean.breathe.entity.HadeanBlasterEntity;

/**
 * Model of the Hadean blaster.
 */
@OnlyIn(Dist.CLIENT)
public class HadeanBlasterEntityModel<T extends HadeanBlasterEntity> extends AttackEntityModel<T> {
	/**
	 * Layer key hadean_breathe:hadean_blaster, layer main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_blaster"), "main");

	public HadeanBlasterEntityModel(ModelPart root) {
		// These arm names must match those in createBodyLayer, because the base constructor looks
		// the parts up by them.
		super(root, "right_arm", "left_arm");
	}

	public static LayerDefinition createBodyLayer() {
		return createHumanoidLayer("right_arm", "left_arm", "right_leg", "left_leg");
	}
}
