/*
 * Builds the mod's common config once, in a static block. The Common values are defined on a
 * builder, and build() then turns them into COMMON_SPEC, so COMMON_CONFIG's fields belong to that
 * spec.
 */
package cybetro.hadean.breathe;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Common (both sides) config of the mod, registered by HadeanBreatheMod.
 */
public class HBConfig {

	public static final Common COMMON_CONFIG;
	public static final ForgeConfigSpec COMMON_SPEC;

	static {
		ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
		// Common must be constructed before build(), since only values already defined on the
		// builder end up in the spec.
		COMMON_CONFIG = new Common(builder);
		COMMON_SPEC = builder.build();
	}

	/**
	 * Values read by the Hadean enforcer's damage limiter.
	 */
	public static class Common {
		/**
		 * Whole ticks from 0 up to Integer.MAX_VALUE, default 25.
		 */
		public final ForgeConfigSpec.IntValue hadeanEnforcerDamageTime;
		/**
		 * Non-negative, default 12.0.
		 */
		public final ForgeConfigSpec.DoubleValue hadeanEnforcerDamageCap;

		Common(ForgeConfigSpec.Builder builder) {
			this.hadeanEnforcerDamageTime = builder.comment("Length in ticks of the window in which the Hadean enforcer's damage taken is capped")
					.defineInRange("hadeanEnforcerDamageTime", 25, 0, Integer.MAX_VALUE);
			this.hadeanEnforcerDamageCap = builder.comment("Most damage the Hadean enforcer takes within one damage time window")
					.defineInRange("hadeanEnforcerDamageCap", 12.0D, 0.0D, Double.MAX_VALUE);
		}
	}
}
