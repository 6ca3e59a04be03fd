// Minecraft stand-in: PlayerEntity.
package net.minecraft;
import java.util.HashMap;
import java.util.Map;
public class class_1657 extends class_1297 {
  public final class_1656 abilities = new class_1656();
  public final Map<class_1304, class_1799> armor = new HashMap<>();
  public class_1799 mainHand = new class_1799(null, Map.of());
  public class_1656 method_31549() { return abilities; }
  public class_1799 method_6118(class_1304 slot) { return armor.getOrDefault(slot, new class_1799(null, Map.of())); }
  /**
   * Always 20 here; the game returns current health.
   */
  public float method_6032() { return 20; }
  public class_1799 method_6047() { return mainHand; }
  public class_1799 method_59958() { return mainHand; }
}
