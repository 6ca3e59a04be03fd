// Minecraft stand-in: DynamicRegistryManager.
package net.minecraft;
import java.util.Optional;
public class class_5455 {
  public class_5455 method_30530(Object key) { return this; }
  public Optional<Object> method_46746(Object key) { return Optional.of(key); }
}
