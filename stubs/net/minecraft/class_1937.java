// Minecraft stand-in: World, flat ground with its top at y 0.
package net.minecraft;
public class class_1937 {
  public class_3965 method_17742(class_3959 context) {
    class_243 start = context.start();
    // Only y 0 is ground; Minecraft traces real blocks.
    boolean hit = start.y() >= 0 && context.end().y() <= 0;
    return new class_3965(hit ? class_239.class_240.field_1332 : class_239.class_240.field_1333, new class_243(start.x(), 0, start.z()));
  }
  public class_5455 method_30349() { return new class_5455(); }
}
