package cybetro.hadean.breathe.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Armor model of the flame copper pieces, one layer for every slot. The geometry is the plain
 * humanoid mesh, inflated by 1 to sit outside the body.
 */
@OnlyIn(Dist.CLIENT)
public class FlameCopperArmorModel<T extends LivingEntity> extends HumanoidModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "flame_copper_armor"), "main");

	public FlameCopperArmorModel(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		// A deformation of 1.0 grows every cube by 1 unit on each side, e.g. the 8-wide head
		// becomes 10 wide; its UVs are laid out on a 64 by 32 texture.
		return LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(1.0F), 0.0F), 64, 32);
	}
}
