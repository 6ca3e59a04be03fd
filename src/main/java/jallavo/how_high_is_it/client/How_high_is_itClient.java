/*
 * Registers a HUD render callback that, on each frame, reads the player's field_6017 and a
 * downward raycast height, then draws up to two text lines at the CONFIG x and y. The callback and
 * renderFallDistanceInfo share shouldRender and heightToNearestBlockUnderPlayer. shouldRender is
 * set before each draw. The stored height resets while field_6017 is 0 and otherwise only rises.
 * Each line estimates damage after enchantment-based reductions and colours it against health.
 * When the item from method_59958 is a class_9362, the line also gets a bonus value and a
 * half-size item icon. Exceptions in either stage are logged and never rethrown.
 */
package jallavo.how_high_is_it.client;

import java.text.DecimalFormat;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_4587;
import net.minecraft.class_7924;
import net.minecraft.class_8111;
import net.minecraft.class_9362;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class How_high_is_itClient implements ClientModInitializer {
    public Logger LOGGER = LoggerFactory.getLogger("howhighisit");

    /**
     * Holds the largest raycast height seen since field_6017 was last 0, or -1 when the ray
     * missed.
     */
    private double heightToNearestBlockUnderPlayer = 0.0;
    private boolean shouldRender = false;
    /**
     * Assigned only after the callback is registered, and read by the callback each frame.
     */
    public static ModConfig CONFIG;

    @Override
    public void onInitializeClient() {
        HudRenderCallback.EVENT.register((drawContext, renderTickCounter) -> {
            try {
                class_310 client = class_310.method_1551();
                class_1657 playerEntity = client.field_1724;

                if (playerEntity == null || client.field_1687 == null) {
                    return;
                }

                // For example, a field_6017 of 2 with a stored height of 6 still renders, because
                // either value above 4 is enough.
                shouldRender = (playerEntity.field_6017 > 4 || heightToNearestBlockUnderPlayer > 4) || playerEntity.method_31549().field_7479;
                if (client.field_1690.field_1842) {
                    shouldRender = false;
                }

                int x = CONFIG.x;
                int y = CONFIG.y;

                // Render current fall distance if available
                if (playerEntity.field_6017 > 0) {
                    // The second line is drawn 12 pixels below this one.
                    renderFallDistanceInfo(drawContext, x, y, (float) playerEntity.field_6017, client, playerEntity, "Current: ");
                }

                // Update and render height to nearest block under player
                double newHeightToNearestBlockUnderPlayer = getHeightToNearestBlockUnderPlayer(client);
                // While field_6017 is 0, the stored height tracks the raycast exactly.
                if (playerEntity.field_6017 == 0) {
                    heightToNearestBlockUnderPlayer = newHeightToNearestBlockUnderPlayer;
                }
                // Once field_6017 is non-zero, the value only grows: a stored 10 stays 10 when the
                // ray later reads 8.
                if (newHeightToNearestBlockUnderPlayer > heightToNearestBlockUnderPlayer) {
                    heightToNearestBlockUnderPlayer = newHeightToNearestBlockUnderPlayer;
                }
                renderFallDistanceInfo(drawContext, x, y + 12, (float) heightToNearestBlockUnderPlayer, client, playerEntity, "Max: ");
            } catch (Exception e) {
                LOGGER.error("Failed to calculate fall distance info: {}", String.valueOf(e));
            }
        });
        CONFIG = ModConfig.load();
        CONFIG.save();
    }

    /**
     * Draws "prefix distance (damage❤", then an optional bonus and icon, then ")". A distance of
     * -1 from a missed raycast draws nothing.
     */
    private void renderFallDistanceInfo(class_332 drawContext, int x, int y, float fallDistance, class_310 client, class_1657 playerEntity, String prefix) {
        try {
            if ((!shouldRender)||fallDistance<0) {
                return;
            }

            // The first 3 blocks are free, so a fall of 10 leaves 7.
            float damageLeft = fallDistance - 3;
            float damageToReduce = 0;
            for (final class_1304 equipmentSlot : List.of(class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166)) {
                class_1799 armor = playerEntity.method_6118(equipmentSlot);
                // Each of the four slots adds 4% of damageLeft per unit that method_8225 returns
                // for enchantment field_9111 on that slot's item.
                damageToReduce += (float) (damageLeft * (0.04 * class_1890.method_8225(client.field_1687.method_30349().method_30530(class_7924.field_41265).method_46746(class_1893.field_9111).get(), armor)));
            }
            damageToReduce += (float) (damageLeft * (0.12 * class_1890.method_8225(client.field_1687.method_30349().method_30530(class_7924.field_41265).method_46746(class_1893.field_9129).get(), playerEntity.method_6118(class_1304.field_6166))));
            // The total reduction is capped at 80%. For example, 7 damage with 4 field_9111 units
            // and 2 field_9129 units gives 1.12 + 1.68 = 2.8, which leaves 4.2.
            damageLeft -= Math.min(damageToReduce, damageLeft * 0.8f);

            // Shows at most one decimal: 4.2 stays 4.2, and 7.0 prints as 7.
            DecimalFormat df = new DecimalFormat("#.#");
            // The returned int is used as the x where the next text segment starts. Negative
            // damage is shown as 0.
            int renderedDistance = drawContext.method_51433(client.field_1772,
                    prefix + df.format(fallDistance) + " (" + getDamageColor(playerEntity.method_6032(), damageLeft) + df.format(damageLeft<0?0:damageLeft) + "§r§c❤§r",
                    x, y, -1, false);

            int lastBracketX = renderedDistance;
            if (playerEntity.method_59958().method_7909() instanceof class_9362) {
                // These dummy entities carry fallDistance in field_6017, so that method_58403 and
                // method_60160 see the fall being previewed.
                class_1642 fallenEntity = new class_1642(class_1299.field_6051, client.field_1687);
                fallenEntity.field_6017 = fallDistance;
                class_1642 attackedEntity = new class_1642(class_1299.field_6051, client.field_1687);
                class_1282 damageSource = new class_1282(client.field_1687.method_30349().method_30530(class_7924.field_42534).method_46746(class_8111.field_42320).get(), fallenEntity, attackedEntity);
                float bonusDamage = playerEntity.method_6047().method_7909().method_58403(attackedEntity, 6.0F, damageSource);
                // The formula is method_58403's result, plus method_60160 times fallDistance when
                // method_1576 is non-null (otherwise 0), plus 6.
                bonusDamage += client.method_1576() == null ? 0 : class_1890.method_60160(client.method_1576().method_30002(), playerEntity.method_59958(), attackedEntity, damageSource,0.f) * fallDistance;
                bonusDamage += 6;
                int renderedMaceDamage = drawContext.method_51433(client.field_1772,
                        ", " + getMaceColor(bonusDamage) + df.format(bonusDamage) + "§r",
                        renderedDistance, y, -1, false);
                renderScaledItem(drawContext, playerEntity.method_59958(), renderedMaceDamage, y, 0.5f);
                // Places ")" 8 pixels past the half-scale icon drawn at renderedMaceDamage.
                lastBracketX = renderedMaceDamage+8;
            }

            drawContext.method_51433(client.field_1772,
                    ")",
                    lastBracketX, y, -1, false);
        } catch (Exception e) {
            LOGGER.error("Failed to render fall distance info: {}", String.valueOf(e));
        }
    }

    /**
     * Casts a ray from method_19538 to 256 blocks below it. It returns method_23318 minus the
     * hit's y, or -1 on a miss or when the player or field_1687 is null.
     */
    private double getHeightToNearestBlockUnderPlayer(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null) {
            return -1;
        }

        double playerY = client.field_1724.method_23318();

        class_3965 hitResult = client.field_1687.method_17742(new class_3959(
                client.field_1724.method_19538(),
                client.field_1724.method_19538().method_1031(0, -256, 0),
                class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348,
                client.field_1724
        ));

        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            double blockY = hitResult.method_17784().method_10214();
            return playerY - blockY;
        } else {
            return -1;
        }
    }

    /**
     * Coordinates are divided by scale so the item lands at x,y on screen: at scale 0.5, x=100
     * becomes 200 in scaled space. The push and pop restore the matrix for later draws.
     */
    public void renderScaledItem(class_332 drawContext, class_1799 stack, int x, int y, float scale) {
        class_4587 matrixStack = drawContext.method_51448();
        matrixStack.method_22903();
        matrixStack.method_22905(scale, scale, scale);
        drawContext.method_51427(stack, (int) (x / scale), (int) (y / scale));
        matrixStack.method_22909();
    }

    private String getDamageColor(float health, float damage) {
        // White below half health, yellow below full health, red otherwise. With health 20, a
        // damage of 12 is yellow.
        return damage < health * 0.5 ? "§f" : damage < health ? "§e" : "§c";
    }

    private String getMaceColor(float damage) {
        // Thresholds are 25 for yellow and 50 for red.
        return damage < 25 ? "§f" : damage < 50 ? "§e" : "§c";
    }
}
