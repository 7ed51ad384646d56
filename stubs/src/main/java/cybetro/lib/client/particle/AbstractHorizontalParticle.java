// Stand-in for the cybetro.lib helper library (not available): AbstractHorizontalParticle, written from the mod's callers.
package cybetro.lib.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

/** A sprite quad lying flat in the XZ plane, seen from above and below. */
public abstract class AbstractHorizontalParticle extends AbstractRotParticle {
	protected AbstractHorizontalParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		super(level, x, y, z, xd, yd, zd, 90.0F, 0.0F, 0.0F);
	}
}
