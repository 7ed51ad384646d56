/*
 * Defines two armor materials as enum constants. Each constant carries its own per-slot protection
 * map, enchantment value, sound, toughness, knockback resistance and a lazily resolved repair
 * ingredient. Durability is not stored per constant: it is computed from one shared per-slot base
 * table times the constant's multiplier. The getters only read fields, except the repair getter,
 * which runs the supplier on each call.
 */
package cybetro.hadean.breathe.init;

import java.util.EnumMap;
import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

import org.jetbrains.annotations.NotNull;

public enum HBArmorMaterial implements ArmorMaterial {

	// Durability formula: HEALTH_FUNCTION_FOR_TYPE * durability_multiplier

	FLAME_COPPER("flame_copper", 37, Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), map -> {
		map.put(ArmorItem.Type.BOOTS, 3);
		map.put(ArmorItem.Type.LEGGINGS, 6);
		map.put(ArmorItem.Type.CHESTPLATE, 8);
		map.put(ArmorItem.Type.HELMET, 3);
	}), 15, SoundEvents.f_11679_, 3.0F, 0.1F, () -> Ingredient.m_43929_(HBItem.FLAME_COPPER_INGOT.get())),
	/**
	 * The durability multiplier is 45 here against 37 for FLAME_COPPER, so each haderite piece
	 * lasts longer. For example, a helmet gets 11 * 45 = 495.
	 */
	HADERITE("haderite", 45, Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), map -> {
		map.put(ArmorItem.Type.BOOTS, 5);
		map.put(ArmorItem.Type.LEGGINGS, 9);
		map.put(ArmorItem.Type.CHESTPLATE, 10);
		map.put(ArmorItem.Type.HELMET, 6);
	}), 18, SoundEvents.f_11679_, 4.5F, 0.1F, () -> Ingredient.m_43929_(HBItem.HADERITE_INGOT.get()));
	

    /**
     * Shared base table for both constants. A slot with no entry here would make the lookup return
     * null, and unboxing it in the durability getter would throw NullPointerException.
     */
    private static final EnumMap<ArmorItem.Type, Integer> HEALTH_FUNCTION_FOR_TYPE = Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), map -> {
		map.put(ArmorItem.Type.BOOTS, 13);
		map.put(ArmorItem.Type.LEGGINGS, 15);
		map.put(ArmorItem.Type.CHESTPLATE, 16);
		map.put(ArmorItem.Type.HELMET, 11);
	});

	private final String name;
	private final int durabilityMultiplier;
	private final EnumMap<ArmorItem.Type, Integer> protectionFunctionForType;
	private final int enchantmentValue;
	private final SoundEvent sound;
	private final float toughness;
	private final float knockbackResistance;
	/**
	 * Held as a supplier so the ingot item is read only when the repair getter runs, not while the
	 * enum constants are built at class setup. HBItem's armor suppliers refer back to these
	 * constants, so the two classes point at each other.
	 */
	private final Supplier<Ingredient> repairIngredient;

   HBArmorMaterial(String name, int durabilityMultiplier, EnumMap<ArmorItem.Type, Integer> protectionFunctionForType, int enchantmentValue, SoundEvent sound, float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
      this.name = name;
      this.durabilityMultiplier = durabilityMultiplier;
      this.protectionFunctionForType = protectionFunctionForType;
      this.enchantmentValue = enchantmentValue;
      this.sound = sound;
      this.toughness = toughness;
      this.knockbackResistance = knockbackResistance;
      this.repairIngredient = repairIngredient;
   }

   /**
    * Durability for a slot is the shared base value times this constant's multiplier. For example,
    * a FLAME_COPPER chestplate gets 16 * 37 = 592.
    */
   public int m_266425_(ArmorItem.@NotNull Type type) {
      return HEALTH_FUNCTION_FOR_TYPE.get(type) * this.durabilityMultiplier;
   }

   /**
    * Reads this constant's own protection map. A slot without an entry hits the same null-unboxing
    * failure as the durability lookup.
    */
   public int m_7366_(ArmorItem.@NotNull Type type) {
      return this.protectionFunctionForType.get(type);
   }

   public int m_6646_() {
      return this.enchantmentValue;
   }

   @NotNull
   public SoundEvent m_7344_() {
      return this.sound;
   }

   @NotNull
   public Ingredient m_6230_() {
      // Runs the supplier on every call, so a new Ingredient is built from the registered ingot
      // each time.
      return this.repairIngredient.get();
   }

   @NotNull
   public String m_6082_() {
      return this.name;
   }

   public float m_6651_() {
      return this.toughness;
   }

   public float m_6649_() {
      return this.knockbackResistance;
   }
}
