// Minecraft stand-in: MatrixStack.
package net.minecraft;
public class class_4587 {
  /**
   * Empty here; Minecraft's stack pushes, scales and pops.
   */
  public void method_22903() {}
  public void method_22905(float x, float y, float z) {}
  public void method_22909() {}
}
