// Minecraft stand-in: EntityType.
package net.minecraft;
public class class_1299 {
  public static final class_1299 field_6051 = new class_1299();
}
