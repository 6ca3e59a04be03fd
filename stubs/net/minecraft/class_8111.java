// Minecraft stand-in: DamageTypes.
package net.minecraft;
public class class_8111 {
  public static final String field_42320 = "player_attack";
}
