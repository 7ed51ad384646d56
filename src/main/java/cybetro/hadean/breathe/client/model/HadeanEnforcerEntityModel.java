/*
 * Builds the enforcer's model from the shared humanoid layer with right and left arm and leg part
 * names. Its animation states are played by the base class alone, with no walk blend added.
 */
package cybetro.hadean.breathe.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;

/**
 * Model of the Hadean enforcer, also used by its energy-swirl layer.
 */
@OnlyIn(Dist.CLIENT)
public class HadeanEnforcerEntityModel<T extends HadeanEnforcerEntity> extends AttackEntityModel<T> {
	/**
	 * Layer key hadean_breathe:hadean_enforcer, layer main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_enforcer"), "main");

	public HadeanEnforcerEntityModel(ModelPart root) {
		// These arm names must match those passed to createHumanoidLayer below; the base
		// constructor looks the parts up by name.
		super(root, "right_arm", "left_arm");
	}

	public static LayerDefinition createBodyLayer() {
		return createHumanoidLayer("right_arm", "left_arm", "right_leg", "left_leg");
	}
}
