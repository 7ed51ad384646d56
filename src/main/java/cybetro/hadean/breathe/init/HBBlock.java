/*
 * Declares the mod's three blocks in a deferred register under the hadean_breathe namespace. Each
 * block is built by its supplier only when the register fires, so BLOCKS must be attached to the
 * mod event bus for the blocks to exist. HBItem and HBBlockEntity read these entries with get(),
 * which works only after block registration.
 */
package cybetro.hadean.breathe.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import cybetro.hadean.breathe.block.EnforcerAltarBlock;
import cybetro.hadean.breathe.block.EnforcerTreasureChestBlock;

public class HBBlock {

	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "hadean_breathe");

   public static final RegistryObject<Block> NETHER_FLAME_COPPER_ORE = BLOCKS.register("nether_flame_copper_ore", () -> new DropExperienceBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283820_).m_280658_(NoteBlockInstrument.BASEDRUM).m_60999_().m_60913_(30, 1200)));
	
	
   /**
    * Copies the properties of an existing vanilla block, then adjusts them with one more call.
    */
   public static final RegistryObject<Block> ENFORCER_ALTAR = BLOCKS.register("enforcer_altar", () -> new EnforcerAltarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50752_).m_60955_()));
	
   /**
    * Starts from another vanilla block's properties and overrides its sound and the two values
    * passed to m_60913_.
    */
   public static final RegistryObject<Block> ENFORCER_TREASURE_CHEST = BLOCKS.register("enforcer_treasure_chest", () -> new EnforcerTreasureChestBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50456_).m_60918_(SoundType.f_56725_).m_60913_(50, 1200).m_60999_()));
}
