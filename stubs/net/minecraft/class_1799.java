// Minecraft stand-in: ItemStack, its item and enchantment levels.
package net.minecraft;
import java.util.Map;
public record class_1799(class_1792 method_7909, Map<String, Integer> enchantments) {}
