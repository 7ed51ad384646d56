// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.geom.EntityModelSet: bakes model parts from the registered layer definitions.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	/** Layer definitions registered at loading (filled by the RegisterLayerDefinitions event), plus the vanilla ones the mod and the player renderer name. */
	private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> DEFINITIONS = new LinkedHashMap<>();

	static {
		DEFINITIONS.put(ModelLayers.f_171189_, () -> humanoid(0.5F, 32));
		DEFINITIONS.put(ModelLayers.f_171190_, () -> humanoid(1.0F, 32));
		// The player layer is the plain humanoid mesh here; vanilla's player layer also has the
		// sleeve, pants and jacket parts.
		DEFINITIONS.put(ModelLayers.PLAYER, () -> humanoid(0.0F, 64));
		DEFINITIONS.put(ModelLayers.PLAYER_INNER_ARMOR, () -> humanoid(0.5F, 32));
		DEFINITIONS.put(ModelLayers.PLAYER_OUTER_ARMOR, () -> humanoid(1.0F, 32));
	}

	/** The humanoid mesh grown by the deformation, on a sheet 64 pixels wide. */
	private static LayerDefinition humanoid(float grow, int textureHeight) {
		return LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(grow), 0.0F), 64, textureHeight);
	}

	private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

	/** Registers the definition of a layer (stand-in, called by the loader's event). */
	public static void register(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
		DEFINITIONS.put(location, definition);
	}

	/** The registered layer locations (stand-in, for tests). */
	public static java.util.Set<ModelLayerLocation> registeredLayers() {
		return java.util.Collections.unmodifiableSet(DEFINITIONS.keySet());
	}

	/** bakeLayer: a fresh part tree from the layer's definition */
	public ModelPart m_171103_(ModelLayerLocation location) {
		LayerDefinition definition = roots.get(location);
		if (definition == null) {
			Supplier<LayerDefinition> supplier = DEFINITIONS.get(location);
			if (supplier == null) throw new IllegalArgumentException("No model for layer " + location);
			definition = supplier.get();
			roots.put(location, definition);
		}
		return definition.bakeRoot();
	}
}
