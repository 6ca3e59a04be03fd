// The game's part: starts the mod and draws the HUD for each block of a fall.
package example;

import java.util.Map;

import jallavo.how_high_is_it.How_high_is_it;
import jallavo.how_high_is_it.client.How_high_is_itClient;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;

public class FallExample {
  public static void main(String[] args) {
    int height = Integer.parseInt(args[0]);
    new How_high_is_it().onInitialize();
    new How_high_is_itClient().onInitializeClient();
    class_310 client = class_310.method_1551();
    client.server = new class_1132(client.field_1687 = new class_1937());
    class_1657 player = client.field_1724 = new class_1657();
    player.armor.put(class_1304.field_6166, new class_1799(null, Map.of(class_1893.field_9129, Integer.parseInt(args[1]))));
    if (args.length > 2 && args[2].equals("mace")) player.mainHand = new class_1799(new class_9362(), Map.of());
    for (int y = height; y >= 0; y--) {
      player.pos = new class_243(0, y, 0);
      player.field_6017 = y == 0 ? 0 : height - y;
      class_332 drawContext = new class_332();
      for (HudRenderCallback listener : HudRenderCallback.EVENT) listener.onHudRender(drawContext, null);
      System.out.println(drawContext.drawn);
    }
  }
}
