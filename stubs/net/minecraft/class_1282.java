// Minecraft stand-in: DamageSource.
package net.minecraft;
public record class_1282(Object type, class_1297 source, class_1297 attacker) {}
