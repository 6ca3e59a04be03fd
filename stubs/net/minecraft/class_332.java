// Minecraft stand-in: DrawContext, a list of what was drawn.
package net.minecraft;
import java.util.ArrayList;
import java.util.List;
public class class_332 {
  public final List<String> drawn = new ArrayList<>();
  public int method_51433(Object textRenderer, String text, int x, int y, int color, boolean shadow) {
    drawn.add(x + "," + y + " " + text);
    // Six per character, not font width.
    return x + 6 * text.length();
  }
  public class_4587 method_51448() { return new class_4587(); }
  public void method_51427(class_1799 stack, int x, int y) { drawn.add(x + "," + y + " item"); }
}
