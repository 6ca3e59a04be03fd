// Minecraft stand-in: Item.
package net.minecraft;
public class class_1792 {
  public float method_58403(class_1297 target, float baseDamage, class_1282 source) { return 0; }
}
