// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.vertex.BufferBuilder: keeps every vertex it is given, nothing is drawn.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
	/** One finished vertex: position, colour 0..255, texture uv, overlay, packed light and normal. */
	public record Vertex(double x, double y, double z, int r, int g, int b, int a, float u, float v, int overlay, int light, float nx, float ny, float nz) {
	}

	private final List<Vertex> vertices = new ArrayList<>();
	private double x, y, z;
	private int r = 255, g = 255, b = 255, a = 255;
	private float u, v, nx, ny, nz;
	private int overlay, light;

	@Override
	public VertexConsumer m_5483_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}

	@Override
	public VertexConsumer m_6122_(int r, int g, int b, int a) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
		return this;
	}

	@Override
	public VertexConsumer m_7421_(float u, float v) {
		this.u = u;
		this.v = v;
		return this;
	}

	@Override
	public VertexConsumer overlayCoords(int overlay) {
		this.overlay = overlay;
		return this;
	}

	@Override
	public VertexConsumer m_85969_(int light) {
		this.light = light;
		return this;
	}

	@Override
	public VertexConsumer normal(float x, float y, float z) {
		this.nx = x;
		this.ny = y;
		this.nz = z;
		return this;
	}

	@Override
	public void m_5752_() {
		vertices.add(new Vertex(x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz));
		// Unset parts default to white and zero here; Minecraft's builder throws if a vertex ends
		// unfilled.
		r = g = b = a = 255;
		u = v = nx = ny = nz = 0;
		overlay = light = 0;
	}

	/** The vertices finished so far, in order. */
	public List<Vertex> vertices() {
		return Collections.unmodifiableList(vertices);
	}
}
