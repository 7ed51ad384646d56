// The start: does the host's part (load the mod, open a world, tick it, draw one client frame) and prints what happened.
package example;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import cybetro.hadean.breathe.init.HBBlock;
import cybetro.hadean.breathe.init.HBBlockEntity;
import cybetro.hadean.breathe.init.HBEntity;
import cybetro.hadean.breathe.init.HBItem;
import cybetro.hadean.breathe.init.HBMobEffect;
import cybetro.hadean.breathe.init.HBParticle;
import cybetro.hadean.breathe.init.HBTab;

public class Example {

	/**
	 * Every later step reads the mod's deferred registers and registry objects, so ModLoader.load
	 * runs first. After that the method works on the server side (a level, a player, spawned mobs
	 * and ticks) and then on the client side (rendered entities and the HUD), printing counts
	 * after each part.
	 */
	public static void main(String[] args) {
		ModLoader.load(Dist.CLIENT);
		System.out.println("Loaded mods: hadean_breathe=" + ModLoader.getMod("hadean_breathe").getClass().getSimpleName()
				+ ", cybetro=" + ModLoader.getMod("cybetro").getClass().getSimpleName());
		// The seven registers print in the same order that HadeanBreatheMod registers them on the
		// mod bus.
		print("blocks", HBBlock.BLOCKS);
		print("items", HBItem.ITEMS);
		print("entity types", HBEntity.ENTITY_TYPES);
		print("block entity types", HBBlockEntity.BLOCK_ENTITY_TYPES);
		print("effects", HBMobEffect.MOB_EFFECTS);
		print("particle types", HBParticle.PARTICLE_TYPES);
		print("creative tabs", HBTab.TABS);

		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level, "Steve");
		player.m_6034_(0, 64, 2);
		// The player is in the level before any mob spawns, so the mobs have a player to act on
		// during the ticks below.
		level.m_7967_(player);
		// Only four types are spawned on the server, all at the same BlockPos; HADEAN_GHAST is
		// only drawn in the client frame further down.
		for (EntityType<?> type : new EntityType<?>[] {HBEntity.FLAMED_HUSK.get(), HBEntity.FLAME_GUARDIAN.get(), HBEntity.HADEAN_ENFORCER.get(), HBEntity.HADEAN_BLASTER.get()}) {
			Entity mob = type.spawn(level, new BlockPos(0, 64, 0), MobSpawnType.SPAWN_EGG);
			System.out.println("Spawned " + mob.getClass().getSimpleName() + " at " + mob.m_20185_() + " " + mob.m_20186_() + " " + mob.m_20189_());
		}
		// 200 ticks is ten seconds of game time at 20 ticks per second.
		for (int i = 0; i < 200; i++) level.tick();
		// The sound and particle counts are whatever the level gathered in its sounds and
		// sentParticles lists during those ticks.
		System.out.println("After 200 ticks: " + level.entities().size() + " entities, " + level.sounds.size() + " sounds, "
				+ level.sentParticles.size() + " particle sends; Steve has " + player.m_21223_() + " health");

		Minecraft minecraft = Minecraft.m_91087_();
		// The local player wears the enforcer set, so the demon mode HUD is drawn.
		Player local = minecraft.createPlayer("Steve");
		local.m_8061_(EquipmentSlot.HEAD, new ItemStack(HBItem.ENFORCER_HOOD.get()));
		local.m_8061_(EquipmentSlot.CHEST, new ItemStack(HBItem.ENFORCER_CHESTPLATE.get()));
		local.m_8061_(EquipmentSlot.LEGS, new ItemStack(HBItem.ENFORCER_LEGGINGS.get()));
		local.m_8061_(EquipmentSlot.FEET, new ItemStack(HBItem.ENFORCER_BOOTS.get()));
		// One buffer source collects every render call, so vertexCount and the number of render
		// types printed at the end cover all five entities.
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		// Each type gets a fresh entity in the client's level f_91073_, separate from the server
		// entities above, and is drawn with the same packed light value.
		for (EntityType<?> type : new EntityType<?>[] {HBEntity.FLAMED_HUSK.get(), HBEntity.FLAME_GUARDIAN.get(), HBEntity.HADEAN_ENFORCER.get(), HBEntity.HADEAN_BLASTER.get(), HBEntity.HADEAN_GHAST.get()}) {
			Entity copy = type.m_20615_(minecraft.f_91073_);
			minecraft.f_91073_.addEntity(copy);
			minecraft.getEntityRenderDispatcher().render(copy, 0.0F, new PoseStack(), buffers, 0xF000F0);
		}
		GuiGraphics gui = new GuiGraphics();
		// The HUD is drawn into gui, whose recorded blits and strings are counted in the last
		// line.
		minecraft.renderGui(gui);
		System.out.println("Client frame: " + buffers.vertexCount() + " vertices in " + buffers.buffers().size() + " render types, "
				+ gui.blits().size() + " blits, " + gui.strings().size() + " strings");
	}

	/**
	 * Prints each entry's id in the register's entry order; a register with no entries prints an
	 * empty list.
	 */
	private static void print(String what, DeferredRegister<?> register) {
		System.out.println(what + ": " + register.getEntries().stream().map(RegistryObject::getId).map(Object::toString).toList());
	}
}
