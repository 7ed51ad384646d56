// Stand-in for the cybetro.lib helper library (not available): CybetroPlatform, written from the mod's callers.
package cybetro.lib.platform;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class CybetroPlatform {
	public static final CybetroPlatform INSTANCE = new CybetroPlatform();

	// The physical side: true in a game client, false on a dedicated server.
	public boolean isClientSide() {
		return FMLEnvironment.dist == Dist.CLIENT;
	}
}
