// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.geom.ModelPart: a baked part that emits its cubes' quads through the pose stack.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
	/** Offset in model units (1/16 block) and rotation in radians; f_104204_ is the yaw. */
	public float x, y, z;
	public float xRot, f_104204_, zRot;
	/** Drawn only while true (armor shows the parts its slot covers). */
	public boolean visible = true;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;
	private PartPose initialPose = PartPose.ZERO;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	/** getChild */
	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null) throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	/** setPos */
	public void m_104227_(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** The pose the part was baked with; also loads it. */
	public void setInitialPose(PartPose pose) {
		// Loading the pose here differs from vanilla, where setInitialPose only stores it and the
		// baker loads the pose separately.
		this.initialPose = pose;
		m_233569_();
	}

	/** resetPose: back to the initial pose */
	public void m_233569_() {
		x = initialPose.x;
		y = initialPose.y;
		z = initialPose.z;
		xRot = initialPose.xRot;
		f_104204_ = initialPose.yRot;
		zRot = initialPose.zRot;
	}

	public void copyFrom(ModelPart other) {
		x = other.x;
		y = other.y;
		z = other.z;
		xRot = other.xRot;
		f_104204_ = other.f_104204_;
		zRot = other.zRot;
	}

	/** getAllParts: this part and all descendants */
	public Stream<ModelPart> m_171331_() {
		return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
	}

	/** The direct children by name (stand-in, for lookups and tests). */
	public Map<String, ModelPart> children() {
		return children;
	}

	/** Adds to the position (animations). */
	public void offsetPos(Vector3f v) {
		x += v.x();
		y += v.y();
		z += v.z();
	}

	/** Adds to the rotation (animations). */
	public void offsetRotation(Vector3f v) {
		xRot += v.x();
		f_104204_ += v.y();
		zRot += v.z();
	}

	/** translateAndRotate */
	public void m_104299_(PoseStack stack) {
		stack.m_85837_(x / 16.0F, y / 16.0F, z / 16.0F);
		if (xRot != 0 || f_104204_ != 0 || zRot != 0) stack.m_252781_(new Quaternionf().rotationZYX(zRot, f_104204_, xRot));
	}

	/** render */
	public void m_104306_(PoseStack stack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
		if (!visible || cubes.isEmpty() && children.isEmpty()) return;
		stack.m_85836_();
		m_104299_(stack);
		PoseStack.Pose pose = stack.m_85850_();
		for (Cube cube : cubes) cube.emit(pose.m_252922_(), pose.normal(), consumer, light, overlay, r, g, b, a);
		for (ModelPart child : children.values()) child.m_104306_(stack, consumer, light, overlay, r, g, b, a);
		stack.m_85849_();
	}

	/** A box: six quads with box-unwrapped texture coordinates (positions in model units). */
	public static final class Cube {
		private static final float[][] NORMALS = {{0, -1, 0}, {0, 1, 0}, {-1, 0, 0}, {0, 0, -1}, {1, 0, 0}, {0, 0, 1}};
		private final float[][] quads; // per face: 4 corners of x, y, z, u, v

		public Cube(int texU, int texV, float x, float y, float z, float w, float h, float d, float growX, float growY, float growZ, float texW, float texH) {
			float x0 = x - growX, y0 = y - growY, z0 = z - growZ;
			float x1 = x + w + growX, y1 = y + h + growY, z1 = z + d + growZ;
			float[] x0y0z0 = {x0, y0, z0}, x1y0z0 = {x1, y0, z0}, x1y1z0 = {x1, y1, z0}, x0y1z0 = {x0, y1, z0};
			float[] x0y0z1 = {x0, y0, z1}, x1y0z1 = {x1, y0, z1}, x1y1z1 = {x1, y1, z1}, x0y1z1 = {x0, y1, z1};
			float u = texU, v = texV;
			quads = new float[][] {
				face(new float[][] {x1y0z1, x0y0z1, x0y0z0, x1y0z0}, u + d, v, u + d + w, v + d, texW, texH),
				face(new float[][] {x1y1z0, x0y1z0, x0y1z1, x1y1z1}, u + d + w, v + d, u + d + w + w, v, texW, texH),
				face(new float[][] {x0y0z0, x0y0z1, x0y1z1, x0y1z0}, u, v + d, u + d, v + d + h, texW, texH),
				face(new float[][] {x1y0z0, x0y0z0, x0y1z0, x1y1z0}, u + d, v + d, u + d + w, v + d + h, texW, texH),
				face(new float[][] {x1y0z1, x1y0z0, x1y1z0, x1y1z1}, u + d + w, v + d, u + d + w + d, v + d + h, texW, texH),
				face(new float[][] {x0y0z1, x1y0z1, x1y1z1, x0y1z1}, u + d + w + d, v + d, u + d + w + d + w, v + d + h, texW, texH)
			};
		}

		private static float[] face(float[][] corners, float u0, float v0, float u1, float v1, float texW, float texH) {
			float[][] uv = {{u1, v0}, {u0, v0}, {u0, v1}, {u1, v1}};
			float[] out = new float[20];
			for (int i = 0; i < 4; i++) {
				System.arraycopy(corners[i], 0, out, i * 5, 3);
				out[i * 5 + 3] = uv[i][0] / texW;
				out[i * 5 + 4] = uv[i][1] / texH;
			}
			return out;
		}

		void emit(Matrix4f pose, Matrix3f normal, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
			for (int q = 0; q < quads.length; q++) {
				Vector3f n = normal.transform(new Vector3f(NORMALS[q][0], NORMALS[q][1], NORMALS[q][2]));
				float[] quad = quads[q];
				for (int i = 0; i < 4; i++) {
					Vector4f p = pose.transform(new Vector4f(quad[i * 5] / 16.0F, quad[i * 5 + 1] / 16.0F, quad[i * 5 + 2] / 16.0F, 1.0F));
					consumer.vertex(p.x(), p.y(), p.z(), r, g, b, a, quad[i * 5 + 3], quad[i * 5 + 4], overlay, light, n.x(), n.y(), n.z());
				}
			}
		}
	}
}
