/*
 * Defines a husk variant that gives fire and lava fixed path weights and refuses damage carrying
 * one tag. After each successful melee hit it raises a value on the target to at least 40. It has
 * its own attribute values. On spawn it may receive flame copper armour pieces before the usual
 * husk spawn setup runs.
 */
package cybetro.hadean.breathe.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import cybetro.hadean.breathe.init.HBItem;

public class FlamedHuskEntity extends Husk {
    public FlamedHuskEntity(@NotNull EntityType<? extends Husk> type, @NotNull Level level) {
        super(type, level);
        this.m_21441_(BlockPathTypes.LAVA, 8.0F);
        this.m_21441_(BlockPathTypes.DANGER_FIRE, 0.0F);
        this.m_21441_(BlockPathTypes.DAMAGE_FIRE, 0.0F);
    }

    @Override
    public boolean m_7327_(@NotNull Entity entity) {
        boolean hit = super.m_7327_(entity);
        if(hit){
            // Keeps the larger of the target's current m_20094_() and 40, so a hit never lowers
            // it: 10 becomes 40, while 100 stays 100.
            entity.m_7311_(Math.max(entity.m_20094_(), 40));
        }
        return hit;
    }

    @Override
    protected void m_7595_() {
        m_34310_(EntityType.f_20458_);
        // The level event is skipped whenever m_20067_() returns true; the m_34310_ call above
        // runs either way.
        if (!this.m_20067_()) {
            this.m_9236_().m_5898_(null, 1041, this.m_20183_(), 0);
        }
    }

    public static AttributeSupplier.@NotNull Builder m_34328_() {
        // Builds on the Zombie attribute set, overriding only two values with 30.0 and 3.0.
        return Zombie.m_34328_()
                .m_22268_(Attributes.f_22276_, 30.0)
                .m_22268_(Attributes.f_22281_, 3.0);
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource source, float amount) {
        // Damage with the f_268745_ tag is refused outright; everything else goes through the
        // normal husk handling.
        if (source.m_269533_(DamageTypeTags.f_268745_)){
            return false;
        }
        return super.m_6469_(source, amount);
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor levelAccessor, @NotNull DifficultyInstance instance, @NotNull MobSpawnType spawnType, @Nullable SpawnGroupData groupData, @Nullable CompoundTag tag) {
        // Two separate draws, so the helmet and chestplate are decided independently and a husk
        // can end up with both, one or neither. The armour is set before the superclass spawn
        // setup runs.
        if (this.f_19796_.m_188500_() <= 0.5){
            this.m_8061_(EquipmentSlot.HEAD, HBItem.FLAME_COPPER_HELMET.get().m_7968_());
        }
        if (this.f_19796_.m_188500_() > 0.5){
            this.m_8061_(EquipmentSlot.CHEST, HBItem.FLAME_COPPER_CHESTPLATE.get().m_7968_());
        }
        return super.m_6518_(levelAccessor, instance, spawnType, groupData, tag);
    }
}
