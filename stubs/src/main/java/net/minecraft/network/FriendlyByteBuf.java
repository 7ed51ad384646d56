// Stand-in for Minecraft 1.20.1's net.minecraft.network.FriendlyByteBuf: plain host behaviour so the mod can run.
package net.minecraft.network;

import java.nio.ByteBuffer;

/** A plain growable byte buffer: values are written at the end and read from the front, in order. */
public class FriendlyByteBuf {
	private ByteBuffer data = ByteBuffer.allocate(64);
	private int readIndex;

	public FriendlyByteBuf writeInt(int value) {
		room(4).putInt(value);
		return this;
	}

	public int readInt() {
		return data.getInt(next(4));
	}

	public FriendlyByteBuf writeFloat(float value) {
		room(4).putFloat(value);
		return this;
	}

	public float readFloat() {
		return data.getFloat(next(4));
	}

	public FriendlyByteBuf writeDouble(double value) {
		room(8).putDouble(value);
		return this;
	}

	public double readDouble() {
		return data.getDouble(next(8));
	}

	/** Bytes written and not yet read. */
	public int readableBytes() {
		return data.position() - readIndex;
	}

	/** Makes room for n more bytes at the write position. */
	private ByteBuffer room(int n) {
		if (data.remaining() < n) {
			ByteBuffer bigger = ByteBuffer.allocate(Math.max(data.capacity() * 2, data.position() + n));
			bigger.put(data.array(), 0, data.position());
			data = bigger;
		}
		return data;
	}

	/** Index of the next n unread bytes; fails when fewer are left. */
	private int next(int n) {
		if (readableBytes() < n) throw new IndexOutOfBoundsException("reading " + n + " bytes, " + readableBytes() + " left");
		int at = readIndex;
		readIndex += n;
		return at;
	}
}
