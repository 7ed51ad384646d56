/*
 * Registers two mob effects, one harmful and one beneficial, each with its own class and a color
 * value. As with the other registers, the effects are created only when MOB_EFFECTS fires during
 * registration.
 */
package cybetro.hadean.breathe.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import cybetro.hadean.breathe.mob_effect.DemonizeEffect;
import cybetro.hadean.breathe.mob_effect.HadeanFireEffect;

public class HBMobEffect {

    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "hadean_breathe");
	
    public static final RegistryObject<MobEffect> HADEAN_FIRE = MOB_EFFECTS.register("hadean_fire", () -> new HadeanFireEffect(MobEffectCategory.HARMFUL, 0xff9727));
    
    public static final RegistryObject<MobEffect> DEMONIZE = MOB_EFFECTS.register("demonize", () -> new DemonizeEffect(MobEffectCategory.BENEFICIAL, 0xe12743));
	
}
