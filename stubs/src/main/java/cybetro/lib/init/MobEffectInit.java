// Stand-in for the cybetro.lib helper library (not available): MobEffectInit, written from the mod's callers.
package cybetro.lib.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MobEffectInit {
	public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "cybetro");

	/** A harmful stun: movement speed is cut to nothing while it lasts. */
	public static final RegistryObject<MobEffect> VERTIGO = MOB_EFFECTS.register("vertigo", () -> new MobEffect(MobEffectCategory.HARMFUL, 0x6b5b8c) {
	}.m_19472_(Attributes.f_22279_, "5d6a3c1e-2b7f-4c1a-9e3d-8f2a6b4c7d10", -1.0, AttributeModifier.Operation.MULTIPLY_TOTAL));
}
