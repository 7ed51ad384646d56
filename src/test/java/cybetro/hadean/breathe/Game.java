package cybetro.hadean.breathe;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Loads the mod once per test run through the stand-in loader, on the client side so that the
 * client registrations run as well.
 */
final class Game {

	private Game() {
	}

	/**
	 * Called by every test class, and by HudTest before each test.
	 */
	static void load() {
		// Dist.CLIENT, so the client-side registrations run as well as the common ones.
		ModLoader.load(Dist.CLIENT);
	}
}
