// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.texture.OverlayTexture: the packed hurt/flash overlay coordinates.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** NO_OVERLAY */
	public static final int f_118083_ = m_118093_(0, 10);

	/** pack */
	public static int m_118093_(int u, int v) {
		return u | v << 16;
	}

	/** u: white flash amount 0..1 to 0..15 */
	public static int m_118088_(float flash) {
		return (int) (flash * 15.0F);
	}

	/** v: 3 while hurt (red tint), else 10 */
	public static int m_118096_(boolean hurt) {
		return hurt ? 3 : 10;
	}
}
