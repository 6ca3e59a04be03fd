// Minecraft stand-in: MaceItem, its fall bonus.
package net.minecraft;
public class class_9362 extends class_1792 {
  @Override
  public float method_58403(class_1297 target, float baseDamage, class_1282 source) {
    // Skips the game's 1.5-block minimum.
    double fallen = source.source().field_6017;
    return (float) (4 * Math.min(fallen, 3) + 2 * Math.min(Math.max(fallen - 3, 0), 5) + Math.max(fallen - 8, 0));
  }
}
