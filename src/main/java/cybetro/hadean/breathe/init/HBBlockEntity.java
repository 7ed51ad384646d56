/*
 * Registers a block entity type for the altar and for the treasure chest, binding each to its
 * constructor and its block. The block is fetched with get() inside the supplier, so it resolves
 * at registration time, which must come after HBBlock's blocks are registered.
 */
package cybetro.hadean.breathe.init;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import cybetro.hadean.breathe.block.entity.EnforcerAltarBlockEntity;
import cybetro.hadean.breathe.block.entity.EnforcerTreasureChestBlockEntity;

public class HBBlockEntity {

	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "hadean_breathe");

	public static final RegistryObject<BlockEntityType<EnforcerAltarBlockEntity>> ENFORCER_ALTAR = BLOCK_ENTITY_TYPES.register("enforcer_altar", () -> BlockEntityType.Builder.m_155273_(EnforcerAltarBlockEntity::new, HBBlock.ENFORCER_ALTAR.get()).m_58966_(null));
	
    public static final RegistryObject<BlockEntityType<EnforcerTreasureChestBlockEntity>> ENFORCER_TREASURE_CHEST = BLOCK_ENTITY_TYPES.register("enforcer_treasure_chest", () -> BlockEntityType.Builder.m_155273_(EnforcerTreasureChestBlockEntity::new, HBBlock.ENFORCER_TREASURE_CHEST.get()).m_58966_(null));
}
