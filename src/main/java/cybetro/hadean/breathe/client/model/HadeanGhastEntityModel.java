/*
 * Defines the ghast's one-part model: a single cube named body under the root. Its animation
 * method is empty, so its pose never changes from frame to frame, and any growth in size comes
 * from the renderer's scaling.
 */
package cybetro.hadean.breathe.client.model;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import cybetro.hadean.breathe.entity.HadeanGhastEntity;

/**
 * Model of the Hadean ghast; the renderer scales it up 6.75 times. The geometry is a blank
 * placeholder: one plain cube for the body.
 */
@OnlyIn(Dist.CLIENT)
public class HadeanGhastEntityModel<T extends HadeanGhastEntity> extends HierarchicalModel<T> {
	/**
	 * Layer key hadean_breathe:hadean_ghast, layer main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_ghast"), "main");
	/**
	 * The baked root handed in by the renderer; the whole model is drawn from it.
	 */
	private final ModelPart root;

	public HadeanGhastEntityModel(ModelPart root) {
		this.root = root;
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The cube spans 16 units on each axis, from -8 to 8 around its pivot. With the pivot at y
		// 17.6, its faces sit at y 9.6 and 25.6 in model units.
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.6F, 0.0F));

		// Texture size 64 by 32 fits the box unwrap of a 16-unit cube taken from UV (0, 0): 2 ×
		// (16 + 16) = 64 wide and 16 + 16 = 32 tall.
		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}

	@Override
	public @NotNull ModelPart m_142109_() {
		// HierarchicalModel draws whatever hangs under this part, here only the body cube.
		return this.root;
	}

	/**
	 * The ghast has no animations; its model keeps the rest pose.
	 */
	@Override
	public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
