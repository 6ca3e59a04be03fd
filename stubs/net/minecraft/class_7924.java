// Minecraft stand-in: RegistryKeys.
package net.minecraft;
public class class_7924 {
  public static final String field_41265 = "enchantment", field_42534 = "damage_type";
}
