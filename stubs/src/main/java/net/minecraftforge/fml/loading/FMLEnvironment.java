// Stand-in for Forge 1.20.1's net.minecraftforge.fml.loading.FMLEnvironment: the side the loader was started on.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	/** Set by ModLoader.load; CLIENT until then. */
	public static Dist dist = Dist.CLIENT;
}
