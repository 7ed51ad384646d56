/*
 * Boss bar tied to a mob. It takes its title from the mob's m_5446_ value, uses the PROGRESS
 * overlay and passes darkenScreen to m_7003_. m_18860_ returns the uuid field, which the
 * constructor sets from the mob's m_20148_ value and setId can later replace.
 */
package cybetro.hadean.breathe.entity.boss_event;

import java.util.UUID;

import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.Mob;

import org.jetbrains.annotations.NotNull;

public class HEServerBossEvent extends ServerBossEvent {
    private UUID uuid;

    public HEServerBossEvent(Mob entity, BossEvent.BossBarColor color, boolean darkenScreen) {
        super(entity.m_5446_(), color, BossBarOverlay.PROGRESS);
        this.m_7003_(darkenScreen);
        setId(entity.m_20148_());
    }

    @NotNull
    public UUID m_18860_() {
        return uuid;
    }

    public void setId(UUID id) {
        uuid = id;
    }
}
