/*
 * Draws a colored trail that follows a point beside an entity's eyes, offset sideways by a
 * per-particle distance. The factory copies color, entity id and offset from ColorData. On each
 * tick the particle looks the entity up by id and sets its velocity to the gap between its
 * position and the target point before the base trail tick runs. It asks to be removed when the
 * entity is missing or a player's chest item has a "demonTime" of 0. Rendering is skipped for the
 * local player's own trail in first person.
 */
package cybetro.hadean.breathe.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import cybetro.hadean.breathe.init.HBParticle;
import cybetro.lib.client.particle.AbstractTrailParticle;

@OnlyIn(Dist.CLIENT)
public class EyeTrailParticle extends AbstractTrailParticle {

    /**
     * The texture lives under the shared library namespace, not this mod's.
     */
    private static final ResourceLocation TRAIL_TEXTURE = ResourceLocation.fromNamespaceAndPath("cybetro", "textures/particle/entity_trail.png");

    private final int entityId;
    private final double offset;

    public EyeTrailParticle(ClientLevel world,double x, double y, double z, int r, int g, int b, int entityId, double offset) {
        super(world, x, y, z, 0, 0, 0 , r, g, b);
        trailA = 0.80F;

        // Lifetime is the largest int, so the particle does not expire by age in practice; removal
        // comes from the tick checks.
        f_107225_ = Integer.MAX_VALUE;
        f_107226_ = 0.0F;

        f_107212_ = x;
        f_107213_ = y;
        f_107214_ = z;

        this.entityId = entityId;
        this.offset = offset;
    }

    @Override
    public void m_5989_() {
        // Because lifetime is Integer.MAX_VALUE, this ratio stays very close to 1, so trailA stays
        // about 0.80 at any realistic age.
        float fadeRatio = (1.0F - (float)f_107224_ / f_107225_);
        this.trailA = 0.80F * fadeRatio;

        Entity entity = this.f_107208_.m_6815_(this.entityId);

        if (entity != null) {

            // Only players are checked; a trail following a non-player entity is removed only when
            // that entity is missing. The position update below still runs for the tick in which
            // removal is requested.
            if(entity instanceof Player player &&
                    player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128451_("demonTime") == 0 ) {
                m_107274_();
            }

            Vec3 eyePos = entity.m_146892_();

            // Converts degrees to radians (π/180): yaw 0 gives facing (0, 0, 1) and yaw 90 gives
            // (-1, 0, 0).
            float yaw = entity.m_146908_() * 0.017453292F;
            Vec3 facingDir = new Vec3(-Mth.m_14031_(yaw), 0, Mth.m_14089_(yaw));

            // The target starts 0.25 blocks ahead of the eyes along the horizontal facing
            // direction.
            Vec3 basePos = eyePos.m_82549_(facingDir.m_82490_(0.25D));

            // Shift sideways from the eyes by the configured offset
            Vec3 right = new Vec3(facingDir.f_82481_, 0, -facingDir.f_82479_);
            // The horizontal perpendicular of facing (0, 0, 1) is (1, 0, 0), so an offset of 0.2
            // moves the target 0.2 along x.
            Vec3 wingPos = basePos.m_82549_(right.m_82490_(offset));

            // Velocity is set to the whole gap to the target, not a fraction of it.
            Vec3 motion = wingPos.m_82546_(new Vec3(f_107212_, f_107213_, f_107214_));
            f_107215_ = motion.m_7096_();
            f_107216_ = motion.m_7098_();
            f_107217_ = motion.m_7094_();

        } else {
            m_107274_();
        }

        super.m_5989_();
    }

    @Override
    public void m_5744_(VertexConsumer consumer, Camera camera, float partialTick) {
        // Hide the local player's own trail in first person
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if(player != null && this.entityId == player.m_19879_() && Minecraft.m_91087_().f_91066_.m_92176_().m_90612_()) {
            return;
        }
        super.m_5744_(consumer, camera, partialTick);
    }

    @Override
    public int m_6355_(float partialTick) {
        // 240 is the packed full-bright light value, so the trail ignores world lighting.
        return 240;
    }

    @Override
    public float getTrailHeight() {
        return 0.25F;
    }

    @Override
    public ResourceLocation getTrailTexture() {
        return TRAIL_TEXTURE;
    }

    @Override
    public int sampleCount() {
        // At most 10 samples; fewer only when fewer than 10 ticks of life remain.
        return Math.min(10, f_107225_ - f_107224_);
    }

    @OnlyIn(Dist.CLIENT)
    public static class Factory implements ParticleProvider<ColorData> {

        @Override
        public Particle m_6966_(ColorData typeIn, @NotNull ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // The speed arguments are dropped; position, color, entity id and offset come from the
            // options.
            return new EyeTrailParticle(worldIn, x, y, z, typeIn.r(), typeIn.g(), typeIn.b(), typeIn.entityId(), typeIn.offset());
        }

    }

    public record ColorData(int r, int g, int b, int entityId, double offset) implements ParticleOptions {

        public static final Deserializer<ColorData> DESERIALIZER = new Deserializer<>() {
            @Override
            public @NotNull ColorData m_5739_(@NotNull ParticleType<ColorData> type, StringReader reader) throws CommandSyntaxException {
                // Command text is five space-prefixed values in the order r, g, b, entityId,
                // offset, matching the constructor order.
                reader.expect(' ');
                int r = reader.readInt();
                reader.expect(' ');
                int g = reader.readInt();
                reader.expect(' ');
                int b = reader.readInt();
                reader.expect(' ');
                int entityId = reader.readInt();
                reader.expect(' ');
                double offset = reader.readDouble();
                return new ColorData(r, g, b, entityId, offset);
            }

            @Override
            public @NotNull ColorData m_6507_(@NotNull ParticleType<ColorData> type, FriendlyByteBuf buffer) {
                // The read order must match the write method below: four ints, then a double.
                return new ColorData(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readDouble());
            }
        };

        public static Codec<ColorData> CODEC() {
            return RecordCodecBuilder.create((codecBuilder) ->
                    codecBuilder.group(
                            Codec.INT.fieldOf("r").forGetter(ColorData::r),
                            Codec.INT.fieldOf("g").forGetter(ColorData::g),
                            Codec.INT.fieldOf("b").forGetter(ColorData::b),
                            Codec.INT.fieldOf("entityId").forGetter(ColorData::entityId),
                            Codec.DOUBLE.fieldOf("offset").forGetter(ColorData::offset)
                    ).apply(codecBuilder, ColorData::new));
        }

        @Override
        public void m_7711_(FriendlyByteBuf buffer) {
            buffer.writeInt(r);
            buffer.writeInt(g);
            buffer.writeInt(b);
            buffer.writeInt(entityId);
            buffer.writeDouble(offset);
        }

        @Override
        public @NotNull String m_5942_() {
            // Locale.ROOT keeps the offset's decimal separator a dot on any system locale.
            return String.format(Locale.ROOT, "%s %d %d %d %d %.2f", BuiltInRegistries.f_257034_.m_7981_(this.m_6012_()), r, g, b, entityId, offset);

        }

        @Override
        public @NotNull ParticleType<ColorData> m_6012_() {
            return HBParticle.EYE_TRAIL.get();
        }

        @OnlyIn(Dist.CLIENT)
        public int r() {
            return r;
        }

        @OnlyIn(Dist.CLIENT)
        public int g() {
            return g;
        }

        @OnlyIn(Dist.CLIENT)
        public int b() {
            return b;
        }

        @OnlyIn(Dist.CLIENT)
        public int entityId() {
             return entityId;
        }

        @OnlyIn(Dist.CLIENT)
        public double offset() {
            return offset;
        }

    }

}
