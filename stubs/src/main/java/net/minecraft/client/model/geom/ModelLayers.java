// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.geom.ModelLayers: the vanilla layers the mod and the player renderer name.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
	/** husk inner armor */
	public static final ModelLayerLocation f_171189_ = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("minecraft", "husk"), "inner_armor");
	/** husk outer armor */
	public static final ModelLayerLocation f_171190_ = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("minecraft", "husk"), "outer_armor");
	public static final ModelLayerLocation PLAYER = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("minecraft", "player"), "main");
	public static final ModelLayerLocation PLAYER_INNER_ARMOR = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("minecraft", "player"), "inner_armor");
	public static final ModelLayerLocation PLAYER_OUTER_ARMOR = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("minecraft", "player"), "outer_armor");
}
