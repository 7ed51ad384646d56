/*
 * A packet with no payload that turns on a timed demon mode when the sender has the enforcer
 * chestplate in the chest slot. The handler runs its work through enqueueWork and reads the
 * chestplate's tag. If demonCooldown is not positive, it stores demonTime and demonCooldown on
 * that tag and applies a 400-tick DEMONIZE effect. On a server level, it also spawns two red
 * eye-trail particles, one on each side of the player.
 */
package cybetro.hadean.breathe.network;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

import cybetro.hadean.breathe.client.particle.EyeTrailParticle;
import cybetro.hadean.breathe.init.HBItem;
import cybetro.hadean.breathe.init.HBMobEffect;

@SuppressWarnings("InstantiationOfUtilityClass")
public class DemonModePacket
{
    /**
     * No fields are written, and decode reads none, so the packet only signals a request.
     */
    public static void encode(DemonModePacket packet, FriendlyByteBuf buffer)
    {
    }

    public static DemonModePacket decode(FriendlyByteBuf buffer)
    {
        return new DemonModePacket();
    }

    public static void handle(DemonModePacket packet, Supplier<NetworkEvent.Context> context)
    {
        context.get().enqueueWork(() ->
        {
            Player player = context.get().getSender();

            // With no sender there is no player to act on, so the packet is ignored.
            if (player == null) return;

            ItemStack chestSlot = player.m_6844_(EquipmentSlot.CHEST);

            if (chestSlot.m_150930_(HBItem.ENFORCER_CHESTPLATE.get()))
            {
                CompoundTag tag = chestSlot.m_41784_();
                // A positive cooldown blocks reuse before anything is written or applied.
                if (tag.m_128451_("demonCooldown") > 0) return;
                tag.m_128405_("demonTime", 400);
                // The cooldown of 2400 covers the 400 active ticks plus 2000 more. Both values
                // live on the chestplate's own tag, so they stay with that item.
                tag.m_128405_("demonCooldown", 2000 + 400);
                player.m_7292_(new MobEffectInstance(HBMobEffect.DEMONIZE.get(), 400));

                if (player.m_9236_() instanceof ServerLevel level)
                {
                    Vec3 playerPos = player.m_146892_();
                    // The angle is converted from degrees to radians, and a horizontal direction
                    // is built from it. The base point is moved 0.25 along that direction.
                    float radian = player.m_146908_() * 0.017453292F;
                    Vec3 playerOffset = new Vec3(-Mth.m_14031_(radian), 0, Mth.m_14089_(radian));
                    playerPos = playerPos.m_82549_(playerOffset.m_82490_(0.25D));
                    // Mapping (x, z) to (z, -x) turns the direction by a right angle; for example,
                    // (0, 1) becomes (1, 0).
                    playerOffset = new Vec3(playerOffset.f_82481_, 0, -playerOffset.f_82479_);

                    Vec3 leftPos = playerPos.m_82549_(playerOffset.m_82490_(0.25D));
                    // Stepping 0.25 each way along the perpendicular gives two points that are 0.5
                    // apart.
                    Vec3 rightPos = playerPos.m_82549_(playerOffset.m_82490_(-0.25D));

                    // Each particle carries the value of m_19879_ and the same side offset, 0.25
                    // or -0.25, that was used to place it.
                    level.m_8767_(new EyeTrailParticle.ColorData(255, 0, 0, player.m_19879_(), 0.25),
                            leftPos.m_7096_(), leftPos.m_7098_(), leftPos.m_7094_(),
                            0, 0, 0, 0, 0);

                    level.m_8767_(new EyeTrailParticle.ColorData(255, 0, 0, player.m_19879_(), -0.25),
                            rightPos.m_7096_(), rightPos.m_7098_(), rightPos.m_7094_(),
                            0, 0, 0, 0, 0);
                }
            }
        });
        // The packet is marked handled straight away, outside the queued work.
        context.get().setPacketHandled(true);
    }
}
