/*
 * Registers the mod's items: plain materials, items with their own classes, armor pieces bound to
 * HBArmorMaterial, block items for each HBBlock entry and spawn eggs for HBEntity types. Every
 * entry is a supplier, which matters because items read blocks, entity types and the armor enum,
 * and that enum in turn reads HBItem's ingots. Nothing is resolved until registration runs. Block
 * items call get() on HBBlock entries, so blocks must already be registered.
 */
package cybetro.hadean.breathe.init;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import cybetro.hadean.breathe.HadeanBreatheMod;
import cybetro.hadean.breathe.item.EmberItem;
import cybetro.hadean.breathe.item.EnforcerArmorItem;
import cybetro.hadean.breathe.item.FlameCopperArmorItem;
import cybetro.hadean.breathe.item.FuryItem;
import cybetro.hadean.breathe.item.GuardianGreatswordItem;
import cybetro.hadean.breathe.item.HadeanEchoItem;
import cybetro.hadean.breathe.item.SmithingTemplateItem;

public class HBItem {
	
   public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "hadean_breathe");
    
    /**
     * Most items here chain m_41486_() on their properties; only the ore block item and the four
     * spawn eggs leave it out.
     */
    public static final RegistryObject<Item> FLAMED_BONE = ITEMS.register("flamed_bone", () -> new Item(new Item.Properties().m_41486_()));
    
	public static final RegistryObject<Item> GUARDIAN_SHARD = ITEMS.register("guardian_shard", () -> new Item(new Item.Properties().m_41486_()));

   public static final RegistryObject<Item> RAW_FLAME_COPPER = ITEMS.register("raw_flame_copper", () -> new Item(new Item.Properties().m_41486_()));
   
	public static final RegistryObject<Item> FLAME_COPPER_INGOT = ITEMS.register("flame_copper_ingot", () -> new Item(new Item.Properties().m_41486_()));
	
	/**
	 * HadeanBreatheMod.FIRE goes to the same properties call that other items give
	 * Rarity.UNCOMMON.
	 */
	public static final RegistryObject<Item> HADERITE_INGOT = ITEMS.register("haderite_ingot", () -> new Item(new Item.Properties().m_41486_().m_41497_(HadeanBreatheMod.FIRE)));
	
	public static final RegistryObject<Item> HADEAN_BULLET = ITEMS.register("hadean_bullet", () -> new Item(new Item.Properties().m_41486_().m_41497_(Rarity.UNCOMMON)));
	
	public static final RegistryObject<Item> HADEAN_ECHO = ITEMS.register("hadean_echo", () -> new HadeanEchoItem(new Item.Properties().m_41486_().m_41497_(Rarity.UNCOMMON)));
	
	/**
	 * A method reference serves as the supplier, so SmithingTemplateItem builds this item itself.
	 */
	public static final RegistryObject<Item> FLAMED_UPGRADE_SMITHING_TEMPLATE = ITEMS.register("flamed_upgrade_smithing_template", SmithingTemplateItem::createFlamedUpgradeTemplate);
	
	public static final RegistryObject<Item> GUARDIAN_GREATSWORD = ITEMS.register("guardian_greatsword", () -> new GuardianGreatswordItem(new Item.Properties().m_41486_().m_41497_(Rarity.UNCOMMON)));

   public static final RegistryObject<Item> EMBER = ITEMS.register("ember", () -> new EmberItem(new Item.Properties().m_41486_().m_41497_(HadeanBreatheMod.FIRE)));

   public static final RegistryObject<Item> FURY = ITEMS.register("fury", () -> new FuryItem(new Item.Properties().m_41486_().m_41497_(HadeanBreatheMod.FIRE)));

	/**
	 * FLAME_COPPER is used only for a helmet and a chestplate here, while HADERITE gets all four
	 * slots through EnforcerArmorItem.
	 */
	public static final RegistryObject<Item> FLAME_COPPER_HELMET = ITEMS.register("flame_copper_helmet", () -> new FlameCopperArmorItem(HBArmorMaterial.FLAME_COPPER, ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));

	public static final RegistryObject<Item> FLAME_COPPER_CHESTPLATE = ITEMS.register("flame_copper_chestplate", () -> new FlameCopperArmorItem(HBArmorMaterial.FLAME_COPPER, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	
    /**
     * Building this item touches HBArmorMaterial and sets up that enum if it is not set up
     * already. The repair supplier there points back at HADERITE_INGOT but is not run at this
     * point.
     */
    public static final RegistryObject<Item> ENFORCER_HOOD = ITEMS.register("enforcer_hood", () -> new EnforcerArmorItem(HBArmorMaterial.HADERITE, ArmorItem.Type.HELMET, new Item.Properties().m_41486_().m_41497_(HadeanBreatheMod.FIRE)));
    
    public static final RegistryObject<Item> ENFORCER_CHESTPLATE = ITEMS.register("enforcer_chestplate", () -> new EnforcerArmorItem(HBArmorMaterial.HADERITE, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_().m_41497_(HadeanBreatheMod.FIRE)));
    
    public static final RegistryObject<Item> ENFORCER_LEGGINGS = ITEMS.register("enforcer_leggings", () -> new EnforcerArmorItem(HBArmorMaterial.HADERITE, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_().m_41497_(HadeanBreatheMod.FIRE)));
    
    public static final RegistryObject<Item> ENFORCER_BOOTS = ITEMS.register("enforcer_boots", () -> new EnforcerArmorItem(HBArmorMaterial.HADERITE, ArmorItem.Type.BOOTS, new Item.Properties().m_41486_().m_41497_(HadeanBreatheMod.FIRE)));
	
	/**
	 * The block is looked up inside the supplier, so it resolves only when items are registered.
	 */
	public static final RegistryObject<Item> NETHER_FLAME_COPPER_ORE = ITEMS.register("nether_flame_copper_ore", () -> new BlockItem(HBBlock.NETHER_FLAME_COPPER_ORE.get(), new Item.Properties()));
    
	public static final RegistryObject<Item> ENFORCER_ALTAR = ITEMS.register("enforcer_altar", () -> new BlockItem(HBBlock.ENFORCER_ALTAR.get(), new Item.Properties().m_41486_()));
   
   public static final RegistryObject<Item> ENFORCER_TREASURE_CHEST = ITEMS.register("enforcer_treasure_chest", () -> new BlockItem(HBBlock.ENFORCER_TREASURE_CHEST.get(), new Item.Properties().m_41486_()));

   /**
    * The entity type is passed as a supplier and not resolved here; the two ints are the egg's
    * colors.
    */
   public static final RegistryObject<Item> FLAMED_HUSK_SPAWN_EGG = ITEMS.register("flamed_husk_spawn_egg", () -> new ForgeSpawnEggItem(HBEntity.FLAMED_HUSK, 0x373434, 0xc06617, new Item.Properties()));
    
   public static final RegistryObject<Item> FLAME_GUARDIAN_SPAWN_EGG = ITEMS.register("flame_guardian_spawn_egg", () -> new ForgeSpawnEggItem(HBEntity.FLAME_GUARDIAN, 0x1b1b1b, 0xef873d, new Item.Properties()));
	   
   /**
    * Passes -1 for both colors, unlike the husk and guardian eggs.
    */
   public static final RegistryObject<Item> HADEAN_ENFORCER_SPAWN_EGG = ITEMS.register("hadean_enforcer_spawn_egg", () -> new ForgeSpawnEggItem(HBEntity.HADEAN_ENFORCER, -1, -1, new Item.Properties().m_41497_(HadeanBreatheMod.FIRE)));
   
   public static final RegistryObject<Item> HADEAN_BLASTER_SPAWN_EGG = ITEMS.register("hadean_blaster_spawn_egg", () -> new ForgeSpawnEggItem(HBEntity.HADEAN_BLASTER, -1, -1, new Item.Properties().m_41497_(HadeanBreatheMod.FIRE)));
}
