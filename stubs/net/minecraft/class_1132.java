// Minecraft stand-in: IntegratedServer.
package net.minecraft;
public record class_1132(class_1937 method_30002) {}
