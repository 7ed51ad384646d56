// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.RenderType: a named render state with its texture; no graphics.
package net.minecraft.client.renderer;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;

public final class RenderType {
	private final String name;
	private final ResourceLocation texture;
	private final float u;
	private final float v;

	private RenderType(String name, ResourceLocation texture, float u, float v) {
		this.name = name;
		this.texture = texture;
		this.u = u;
		this.v = v;
	}

	/** entityCutoutNoCull */
	public static RenderType m_110458_(ResourceLocation texture) {
		return new RenderType("entity_cutout_no_cull", texture, 0, 0);
	}

	/** armorCutoutNoCull: the type worn armor is drawn in */
	public static RenderType armorCutoutNoCull(ResourceLocation texture) {
		return new RenderType("armor_cutout_no_cull", texture, 0, 0);
	}

	/** entityTranslucent */
	public static RenderType m_110473_(ResourceLocation texture) {
		return new RenderType("entity_translucent", texture, 0, 0);
	}

	/** entityTranslucentEmissive */
	public static RenderType m_234338_(ResourceLocation texture) {
		return new RenderType("entity_translucent_emissive", texture, 0, 0);
	}

	/** eyes */
	public static RenderType m_110488_(ResourceLocation texture) {
		return new RenderType("eyes", texture, 0, 0);
	}

	/** energySwirl, with the texture offsets */
	public static RenderType energySwirl(ResourceLocation texture, float u, float v) {
		return new RenderType("energy_swirl", texture, u, v);
	}

	/** lightning */
	public static RenderType m_110502_() {
		return new RenderType("lightning", null, 0, 0);
	}

	public String name() {
		return name;
	}

	/** The texture, or null for untextured types. */
	public ResourceLocation texture() {
		return texture;
	}

	@Override
	public boolean equals(Object o) {
		// Types compare by name, texture and offsets, so two separately made types with equal
		// values share one buffer key here, while vanilla compares render types by identity.
		return o instanceof RenderType t && t.name.equals(name) && Objects.equals(t.texture, texture) && t.u == u && t.v == v;
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, texture, u, v);
	}

	@Override
	public String toString() {
		return name + (texture == null ? "" : "[" + texture + "]");
	}
}
