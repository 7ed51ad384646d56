// Stand-in for Minecraft 1.20.1's net.minecraft.client.Minecraft: the one client, with its level, player, font, window, options, models and renderers.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.LerpingBossEvent;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
	private static Minecraft instance;

	/** player */
	public LocalPlayer f_91074_;
	/** level */
	public ClientLevel f_91073_ = new ClientLevel();
	/** font */
	public final Font f_91062_ = new Font();
	/** options */
	public final Options f_91066_ = new Options();
	private final Window window = new Window();
	private final EntityModelSet entityModels = new EntityModelSet();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(
			new EntityRendererProvider.Context(entityModels, itemRenderer, new ItemInHandRenderer(itemRenderer)));
	private final Map<UUID, LerpingBossEvent> bossBars = new LinkedHashMap<>();

	/** getInstance: made on first use with an empty client level and no player */
	public static Minecraft m_91087_() {
		if (instance == null) instance = new Minecraft();
		return instance;
	}

	/** Starts a fresh client: new level, no player, renderers made again (stand-in, for tests). */
	public static Minecraft reset() {
		instance = new Minecraft();
		return instance;
	}

	/** Puts a new local player of that name into the client level and makes it this client's player (stand-in). */
	public LocalPlayer createPlayer(String name) {
		LocalPlayer player = new LocalPlayer(f_91073_, name);
		f_91073_.addEntity(player);
		f_91074_ = player;
		return player;
	}

	/** getEntityModels */
	public EntityModelSet m_167973_() {
		return entityModels;
	}

	/** getWindow */
	public Window m_91268_() {
		return window;
	}

	/** shouldEntityAppearGlowing: no outlines here */
	public boolean m_91314_(Entity entity) {
		return false;
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}

	public ItemRenderer getItemRenderer() {
		return itemRenderer;
	}

	/** The boss bars this client shows, by id (stand-in: filled by tests or the network). */
	public Map<UUID, LerpingBossEvent> bossBars() {
		return bossBars;
	}

	/**
	 * Draws the HUD into the graphics: the post event of each overlay, then each boss bar through
	 * its progress event (a bar whose event is not cancelled is drawn plainly: frame, fill, name).
	 */
	public void renderGui(GuiGraphics graphics) {
		// Overlays themselves are not drawn and only post events fire; Forge also posts a pre
		// event first.
		for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
			MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(graphics, overlay.type()));
		}
		int x = window.m_85445_() / 2 - 91;
		int y = 12;
		// No cutoff; Minecraft stops at a third of the screen height.
		for (LerpingBossEvent bar : bossBars.values()) {
			if (!MinecraftForge.EVENT_BUS.post(new CustomizeGuiOverlayEvent.BossEventProgress(graphics, bar, x, y))) {
				ResourceLocation bars = ResourceLocation.fromNamespaceAndPath("minecraft", "textures/gui/bars.png");
				// Always the first colour's rows; Minecraft picks rows by bar colour.
				graphics.m_280163_(bars, x, y, 0, 0, 182, 5, 256, 256);
				graphics.m_280163_(bars, x, y, 0, 5, (int) (bar.m_142717_() * 183.0F), 5, 256, 256);
				graphics.m_280430_(f_91062_, bar.m_18861_(), window.m_85445_() / 2 - f_91062_.m_92852_(bar.m_18861_()) / 2, y - 9, 0xFFFFFF);
			}
			y += 19;
		}
	}
}
