// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageType: plain host behaviour so the mod can run.
package net.minecraft.world.damagesource;

/** A damage type is its message id here (scaling, exhaustion and effects are not stood in). */
public record DamageType(String msgId) {
}
