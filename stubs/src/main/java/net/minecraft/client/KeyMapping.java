// Stand-in for Minecraft 1.20.1's net.minecraft.client.KeyMapping: a named key that can be pressed; each press is consumed once.
package net.minecraft.client;

public class KeyMapping {
	private final int key;
	private int clickCount;

	public KeyMapping(String name, int key, String category) {
		this.key = key;
	}

	/** consumeClick: true once per press */
	public boolean m_90859_() {
		if (clickCount == 0) return false;
		clickCount--;
		return true;
	}

	/** Presses the key once (stand-in, for tests and the example). */
	public void press() {
		clickCount++;
	}

	public int getKey() {
		return key;
	}
}
