// Minecraft stand-in: MinecraftClient.
package net.minecraft;
public class class_310 {
  private static final class_310 CLIENT = new class_310();
  public class_1657 field_1724;
  public class_1937 field_1687;
  public class_315 field_1690 = new class_315();
  public Object field_1772 = new Object();
  public static class_310 method_1551() { return CLIENT; }
  public class_1132 server;
  public class_1132 method_1576() { return server; }
}
