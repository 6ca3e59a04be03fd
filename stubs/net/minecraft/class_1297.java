// Minecraft stand-in: Entity.
package net.minecraft;
public class class_1297 {
  public double field_6017;
  public class_243 pos = new class_243(0, 0, 0);
  public class_243 method_19538() { return pos; }
  public double method_23318() { return pos.y(); }
}
