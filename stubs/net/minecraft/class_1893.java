// Minecraft stand-in: Enchantments.
package net.minecraft;
public class class_1893 {
  public static final String field_9111 = "protection", field_9129 = "feather_falling";
}
