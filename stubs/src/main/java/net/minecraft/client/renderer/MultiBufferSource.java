// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.MultiBufferSource: hands out one recording consumer per render type.
package net.minecraft.client.renderer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	/** getBuffer */
	VertexConsumer m_6299_(RenderType type);

	/** The recording source: one BufferBuilder per render type, kept in first-use order. */
	class BufferSource implements MultiBufferSource {
		private final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();

		@Override
		public VertexConsumer m_6299_(RenderType type) {
			return buffers.computeIfAbsent(type, t -> new BufferBuilder());
		}

		/** Every render type asked for, with what was drawn into it. */
		public Map<RenderType, BufferBuilder> buffers() {
			return Collections.unmodifiableMap(buffers);
		}

		/** All vertices of all render types. */
		public int vertexCount() {
			return buffers.values().stream().mapToInt(b -> b.vertices().size()).sum();
		}
	}
}
