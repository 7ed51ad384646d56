/*
 * Client-side Forge handlers on the game event bus that change the HUD. When a boss bar is drawn,
 * the handler looks for a mob in BOSSES whose id matches that bar. If it finds one, it cancels the
 * vanilla bar and draws textured layers and a dark red name in its place. After the crosshair
 * overlay, a player wearing all four enforcer armor pieces gets an 18-pixel meter. The meter's
 * fill comes from two integers in the chestplate's tag.
 */
package cybetro.hadean.breathe.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.LerpingBossEvent;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import cybetro.hadean.breathe.entity.HadeanBlasterEntity;
import cybetro.hadean.breathe.entity.HadeanEnforcerEntity;
import cybetro.hadean.breathe.init.HBItem;

@Mod.EventBusSubscriber(modid = "hadean_breathe", value = Dist.CLIENT)
public class HEClientEvent {

    //Entity Health Bars
    public static final Set<Mob> BOSSES = Collections.newSetFromMap(new WeakHashMap<>());

    @SubscribeEvent
    public static void renderBossBar(CustomizeGuiOverlayEvent.BossEventProgress event) {
        LerpingBossEvent bossEvent = event.getBossEvent();
        Mob boss = null;
        // An empty set returns before cancelling, so the vanilla bar is drawn unchanged.
        if (BOSSES.isEmpty()) return;
        // Takes the first mob whose id equals the bar's id. If none matches, boss stays null,
        // nothing below is drawn and the vanilla bar stays.
        for (Mob mob : BOSSES) {
            if (mob.m_20148_().equals(bossEvent.m_18860_())) {
                boss = mob;
                break;
            }
        }

        GuiGraphics guiGraphics = event.getGuiGraphics();
        Component component = event.getBossEvent().m_18861_().m_6881_().m_130940_(ChatFormatting.DARK_RED);

        // The custom textures sit 10 pixels left of and 7 pixels above the vanilla bar's origin.
        // The name sits 10 pixels above it.
        int barX = event.getX() - 10;
        int barY = event.getY() - 7;
        int textWidth = Minecraft.m_91087_().f_91062_.m_92852_(component);
        // Centres the name: half the scaled screen width minus half the text width.
        int textX = Minecraft.m_91087_().m_91268_().m_85445_() / 2 - textWidth / 2;
        int textY = event.getY() - 10;

        // In the enforcer's phase 2 each coordinate gets a fresh offset in [-1, 1) every frame.
        // The int cast truncates toward zero, so for a positive 100 the result is 99 (from 99.5)
        // or 100 (from 100.5). The shake is therefore a one-pixel jitter.
        if (boss instanceof HadeanEnforcerEntity entity && entity.getPhase() == 2) {
            int shakeSize = 1;

            barX = (int) (barX + (Math.random() * (shakeSize * 2) - shakeSize));
            barY = (int) (barY + (Math.random() * (shakeSize * 2) - shakeSize));
            textX = (int) (textX + (Math.random() * (shakeSize * 2) - shakeSize));
            textY = (int) (textY + (Math.random() * (shakeSize * 2) - shakeSize));
        }

        ResourceLocation innerEmpty = null;
        ResourceLocation inner = null;
        ResourceLocation outside = null;

        // Only these two entity classes get textures. Any other tracked mob still cancels the
        // vanilla bar and gets just its name drawn.
        if (boss instanceof HadeanEnforcerEntity) {
            innerEmpty = ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/gui/hadean_enforcer_bar_inner_empty.png");
            inner = ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/gui/hadean_enforcer_bar_inner.png");
            outside = ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/gui/hadean_enforcer_bar_outside.png");
        } else if (boss instanceof HadeanBlasterEntity) {
            innerEmpty = ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/gui/hadean_blaster_bar_inner_empty.png");
            inner = ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/gui/hadean_blaster_bar_inner.png");
            outside = ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/gui/hadean_blaster_bar_outside.png");
        }

        if (boss != null) {
            event.setCanceled(true);

            // Layers draw back to front: the empty track, then the fill, then the frame. All three
            // use the same 202x19 texture size.
            if (innerEmpty != null) guiGraphics.m_280163_(innerEmpty, barX, barY, 0, 0, 202, 19, 202, 19);
            // The fill width scales the boss event's value by 183, not the full 202. For example,
            // 0.5 gives (int) 91.5 = 91 columns, taken from the left edge of the texture.
            if (inner != null) guiGraphics.m_280163_(inner, barX, barY, 0, 0, (int)(event.getBossEvent().m_142717_() * 183), 19, 202, 19);
            if (outside != null) guiGraphics.m_280163_(outside, barX, barY, 0, 0, 202, 19, 202, 19);

            guiGraphics.m_280430_(Minecraft.m_91087_().f_91062_, component, textX, textY, 16777215);
        }

    }

    //Demonize Progress
    @SubscribeEvent
    public static void postRenderGuiOverlay(RenderGuiOverlayEvent.Post event) {
        Player player = Minecraft.m_91087_().f_91074_;
        // Hooking the Post event of only the crosshair overlay draws the meter once per frame,
        // just after that overlay.
        if (player != null && event.getOverlay().id().equals(VanillaGuiOverlay.CROSSHAIR.id())) {
            if (player.m_6844_(EquipmentSlot.HEAD).m_150930_(HBItem.ENFORCER_HOOD.get())
                    && player.m_6844_(EquipmentSlot.CHEST).m_150930_(HBItem.ENFORCER_CHESTPLATE.get())
                    && player.m_6844_(EquipmentSlot.LEGS).m_150930_(HBItem.ENFORCER_LEGGINGS.get())
                    && player.m_6844_(EquipmentSlot.FEET).m_150930_(HBItem.ENFORCER_BOOTS.get())) {

                CompoundTag tag = player.m_6844_(EquipmentSlot.CHEST).m_41784_();
                // Both counters are read from the chestplate's tag.
                int demonTime = tag.m_128451_("demonTime");
                int demonCooldown = tag.m_128451_("demonCooldown");

                float progress;
                // While demonTime is positive, the meter drains over 400: 200 gives 0.5. Otherwise
                // it refills as demonCooldown falls from 2400: 600 gives 1 - 0.25 = 0.75.
                if (demonTime > 0) {
                    progress = demonTime / 400f;
                } else {
                    progress = 1.0f - (demonCooldown / 2400f);
                }

                // The fill grows upward from the bottom. At 0.75 the height is (int) 13.5 = 13 and
                // yOffset is 18 - 13 = 5. Rows 5 to 17 of the texture are drawn 5 pixels lower.
                int yOffset = 18 - (int)(18 * progress);

                GuiGraphics guiGraphics = event.getGuiGraphics();
                PoseStack stack = event.getGuiGraphics().m_280168_();
                // The 1.25 scale also scales the (10,10) position, so the 18-pixel icon covers
                // about 12.5 to 35 screen pixels. The matching pop below keeps later overlays at
                // normal scale.
                stack.m_85836_();
                stack.m_85841_(1.25f, 1.25f, 1.25f);

                guiGraphics.m_280163_(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/gui/demonize_hud_back.png"), 10, 10, 0, 0, 18, 18, 18, 18);
                guiGraphics.m_280163_(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/gui/demonize_hud_dark.png"), 10, 10, 0, 0, 18, 18, 18, 18);
                guiGraphics.m_280163_(ResourceLocation.fromNamespaceAndPath("hadean_breathe", "textures/gui/demonize_hud.png"), 10, 10 + yOffset, 0, yOffset, 18, (int)(18 * progress), 18, 18);

                stack.m_85849_();
            }
        }
    }

    @SubscribeEvent
    public static void computeFov(ComputeFovModifierEvent event) {
        event.getPlayer().m_21205_();
    }

}
