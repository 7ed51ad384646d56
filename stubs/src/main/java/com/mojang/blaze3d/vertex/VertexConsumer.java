// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.vertex.VertexConsumer: the chained vertex builder calls.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

public interface VertexConsumer {
	/** vertex: starts a vertex at a position */
	VertexConsumer m_5483_(double x, double y, double z);

	/** color */
	VertexConsumer m_6122_(int r, int g, int b, int a);

	/** uv */
	VertexConsumer m_7421_(float u, float v);

	VertexConsumer overlayCoords(int overlay);

	/** uv2 (packed light) */
	VertexConsumer m_85969_(int light);

	VertexConsumer normal(float x, float y, float z);

	/** endVertex */
	void m_5752_();

	/** vertex through a pose matrix */
	default VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
		Vector4f v = pose.transform(new Vector4f(x, y, z, 1.0F));
		return m_5483_(v.x, v.y, v.z);
	}

	/** color from floats 0..1 */
	default VertexConsumer m_85950_(float r, float g, float b, float a) {
		return m_6122_((int) (r * 255.0F), (int) (g * 255.0F), (int) (b * 255.0F), (int) (a * 255.0F));
	}

	/** normal through a normal matrix */
	default VertexConsumer normal(Matrix3f normal, float x, float y, float z) {
		Vector3f n = normal.transform(new Vector3f(x, y, z));
		return normal(n.x, n.y, n.z);
	}

	/** vertex: one whole vertex */
	default void vertex(float x, float y, float z, float r, float g, float b, float a, float u, float v, int overlay, int light, float nx, float ny, float nz) {
		m_5483_(x, y, z);
		m_85950_(r, g, b, a);
		m_7421_(u, v);
		overlayCoords(overlay);
		m_85969_(light);
		normal(nx, ny, nz);
		m_5752_();
	}
}
