// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.HumanoidArmorModel: the humanoid model used for worn armor.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidArmorModel<T extends LivingEntity> extends HumanoidModel<T> {
	public HumanoidArmorModel(ModelPart root) {
		super(root);
	}

	/** createBodyLayer: the humanoid mesh grown by the deformation */
	public static MeshDefinition m_269566_(CubeDeformation grow) {
		// Legs keep the full grow; Minecraft shrinks them by 0.1.
		return HumanoidModel.m_170681_(grow, 0.0F);
	}
}
