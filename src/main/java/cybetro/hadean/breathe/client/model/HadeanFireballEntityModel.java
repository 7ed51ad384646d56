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
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

/**
 * Model of the Hadean fireball, drawn straight by its renderer one block down. The geometry is a
 * blank placeholder: one plain cube for the ball.
 */
@OnlyIn(Dist.CLIENT)
public class HadeanFireballEntityModel<T extends Entity> extends HierarchicalModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "hadean_fireball"), "main");
	private final ModelPart root;

	/**
	 * The root must be baked from LAYER_LOCATION so that the ball part exists.
	 */
	public HadeanFireballEntityModel(ModelPart root) {
		this.root = root;
	}

	public static LayerDefinition createBallLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Centred 16 units (one block) up, which the renderer's one-block shift brings back to the
		// entity's position.
		partdefinition.m_171599_("ball", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 16.0F, 0.0F));

		// An 8-unit cube with box UVs needs 2 × (8 + 8) = 32 columns and 8 + 8 = 16 rows, which is
		// exactly this texture size.
		return LayerDefinition.m_171565_(meshdefinition, 32, 16);
	}

	@Override
	public @NotNull ModelPart m_142109_() {
		return this.root;
	}

	/**
	 * The fireball has no animations; the renderer turns it to its flight direction.
	 */
	@Override
	public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
