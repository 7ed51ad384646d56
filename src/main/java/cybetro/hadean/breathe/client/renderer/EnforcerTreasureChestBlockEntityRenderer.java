/*
 * Renders the chest block entity from a baked layer that has a bottom part and a lid part.
 * createBoxLayer defines that mesh on a 64 by 64 texture, and it must be registered under
 * LAYER_LOCATION before the constructor can look the parts up. Each frame, m_6922_ reads the
 * facing from the block state, moves to the block centre, turns by that facing and flips the
 * model. It then lifts and spins the lid according to m_59657_ and draws both parts into one
 * texture buffer.
 */
package cybetro.hadean.breathe.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

import cybetro.hadean.breathe.block.EnforcerTreasureChestBlock;
import cybetro.hadean.breathe.block.entity.EnforcerTreasureChestBlockEntity;

public class EnforcerTreasureChestBlockEntityRenderer<T extends EnforcerTreasureChestBlockEntity> implements BlockEntityRenderer<T> {
	/**
	 * This one key links the layer built by createBoxLayer to the lookup done in the constructor.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "enforcer_treasure_chest"), "main");
	private final ModelPart bottom;
	private final ModelPart lid;

	public EnforcerTreasureChestBlockEntityRenderer(BlockEntityRendererProvider.Context ctx) {
		// The child names looked up below must match "bottom" and "lid" as defined in
		// createBoxLayer.
		ModelPart modelpart = ctx.m_173582_(LAYER_LOCATION);
		this.bottom = modelpart.m_171324_("bottom");
		this.lid = modelpart.m_171324_("lid");
	}

	public static LayerDefinition createBoxLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// 3.1416 approximates π, so this pose turns the part half a turn about x and about z.
		partdefinition.m_171599_("bottom", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 18.0F, 0.0F, -3.1416F, 0.0F, 3.1416F));

		// The lid root has no cubes of its own; its children carry the geometry, so moving or
		// rotating it in m_6922_ moves them together.
		PartDefinition lid = partdefinition.m_171599_("lid", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 3.1416F, 0.0F, 3.1416F));

		lid.m_171599_("head_r1", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-4.0F, 0.0F, 0.0F, 8.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -10.0F, -5.0F, 2.5744F, 0.0F, 3.1416F));

		// Two cubes share one box shape, inflated by 1.75 and 1.0, and are drawn from different
		// texture offsets.
		lid.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(1.75F)).m_171514_(0, 16).m_171488_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(1.0F)), PartPose.m_171423_(0.0F, -6.0F, 0.0F, 0.0F, 3.1416F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6922_(T blockEntity, float partialTicks, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight, int overlay) {
		// Stays UP when there is no level or when the block at this position is not an
		// EnforcerTreasureChestBlock.
		Direction facing = Direction.UP;
		if (blockEntity.m_58904_() != null) {
			BlockState blockState = blockEntity.m_58904_().m_8055_(blockEntity.m_58899_());
			if (blockState.m_60734_() instanceof EnforcerTreasureChestBlock) {
				facing = blockState.m_61143_(EnforcerTreasureChestBlock.f_56183_);
			}
		}
		poseStack.m_85836_();
		poseStack.m_252880_(0.5f, 0.5f, 0.5f);

		// Scale down by 0.05%
		float scaleFactor = 0.9995f;
		poseStack.m_85841_(scaleFactor, scaleFactor, scaleFactor);

		// Rotate based on block's facing direction
		float rotation = facing.m_122435_();
		poseStack.m_252781_(Axis.f_252436_.m_252977_(-rotation));

		// Flip the model into place
		poseStack.m_85841_(1, -1, -1);
		// Because it comes after the flip, this -1 step moves the origin one block up in the
		// unflipped frame.
		poseStack.m_252880_(0, -1, 0);

		// Apply lid position and rotation based on block entity state
		ModelPart lidModelPart = this.getLid();
		// If m_59657_ returns 0.5, the lid's y drops from 24 to 20 and f_104204_ becomes 135
		// degrees in radians, about 2.356. At 1 the results are 16 and 270 degrees.
		lidModelPart.m_104227_(0.0F, 24.0F - blockEntity.m_59657_(partialTicks) * 0.5F * 16.0F, 0.0F);
		// Both values are written into the single shared lid part, so every chest must set them
		// before drawing or it would use the previous chest's values.
		lidModelPart.f_104204_ = 270.0F * blockEntity.m_59657_(partialTicks) * ((float)Math.PI / 180F);

		// Get the buffer for the texture
		VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110458_(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/block/enforcer_treasure_chest.png")));

		// Render parts of the chest
		this.getLid().m_104306_(poseStack, buffer, packedLight, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
		// The bottom uses the same buffer and pose as the lid; only the lid's own position and
		// rotation differ.
		this.getBottom().m_104306_(poseStack, buffer, packedLight, overlay, 1.0F, 1.0F, 1.0F, 1.0F);

		poseStack.m_85849_();
	}

	public ModelPart getBottom() {
		return bottom;
	}

	public ModelPart getLid() {
		return lid;
	}

}
