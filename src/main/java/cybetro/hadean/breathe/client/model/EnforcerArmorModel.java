package cybetro.hadean.breathe.client.model;

import net.minecraft.client.model.HumanoidArmorModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Armor model of the enforcer set, also drawn by DemonLayer. Both layers are built from the
 * humanoid armor mesh, INNER for the leggings and OUTER for the other pieces.
 */
@OnlyIn(Dist.CLIENT)
public class EnforcerArmorModel<T extends LivingEntity> extends HumanoidArmorModel<T> {
	/**
	 * Both layers share one location name and differ only by layer name, inner or outer.
	 */
	public static final ModelLayerLocation INNER = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "enforcer_armor"), "inner");
	public static final ModelLayerLocation OUTER = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "enforcer_armor"), "outer");

	/**
	 * Takes a root baked from INNER or OUTER; which one decides whether the leggings or the other
	 * pieces are drawn.
	 */
	public EnforcerArmorModel(ModelPart root) {
		super(root);
	}
}
