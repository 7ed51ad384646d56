// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.LootTable: plain host behaviour so the mod can run.
package net.minecraft.world.level.storage.loot;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

/** A loot table read from data/<namespace>/loot_tables/<path>.json: each pool draws its rolls from its item entries by weight (1 when not given). */
public final class LootTable {
	private LootTable() {
	}

	/** Plain: the stacks the table of this id gives when rolled with this seed. */
	public static List<ItemStack> roll(ResourceLocation id, long seed) {
		String file = "data/" + id.toString().replace(":", "/loot_tables/") + ".json";
		JsonObject table;
		try (InputStream in = LootTable.class.getClassLoader().getResourceAsStream(file)) {
			if (in == null) throw new IllegalArgumentException("No loot table " + id);
			table = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		RandomSource random = RandomSource.m_216335_(seed);
		List<ItemStack> stacks = new ArrayList<>();
		for (JsonElement pool : table.getAsJsonArray("pools")) {
			List<JsonObject> entries = new ArrayList<>();
			int total = 0;
			for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
				entries.add(entry.getAsJsonObject());
				total += weight(entry.getAsJsonObject());
			}
			// Unlike Minecraft, rolls must be a plain number; conditions and functions are
			// ignored, and each entry is read as one named item.
			for (int roll = pool.getAsJsonObject().get("rolls").getAsInt(); roll > 0; roll--) {
				int pick = random.m_188503_(total);
				for (JsonObject entry : entries) {
					pick -= weight(entry);
					if (pick < 0) {
						stacks.add(new ItemStack(BuiltInRegistries.ITEM.get(new ResourceLocation(entry.get("name").getAsString()))));
						break;
					}
				}
			}
		}
		return stacks;
	}

	private static int weight(JsonObject entry) {
		return entry.has("weight") ? entry.get("weight").getAsInt() : 1;
	}
}
