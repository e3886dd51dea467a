/*
 * Stand-in for the Bukkit API, which is not served here: AIR, some usual kit icons and BARRIER.
 */
package org.bukkit;

import java.util.Locale;

public enum Material {
    AIR,
    WOODEN_SWORD, STONE_SWORD, IRON_SWORD, GOLDEN_SWORD, DIAMOND_SWORD, NETHERITE_SWORD,
    BOW, CROSSBOW, ARROW, SHIELD, TRIDENT,
    LEATHER_CHESTPLATE, IRON_HELMET, IRON_CHESTPLATE, DIAMOND_HELMET, DIAMOND_CHESTPLATE,
    STONE_PICKAXE, IRON_PICKAXE, DIAMOND_PICKAXE, IRON_AXE, IRON_SHOVEL, FISHING_ROD,
    BREAD, APPLE, COOKED_BEEF, GOLDEN_APPLE, ENDER_PEARL, TORCH, CHEST, STONE, BARRIER;

    /**
     * The material of that name, in any case, with spaces for underscores and an optional
     * "minecraft:" prefix, or null when there is none.
     */
    public static Material matchMaterial(String name) {
        String key = name.trim().toUpperCase(Locale.ROOT).replace(' ', '_');
        if (key.startsWith("MINECRAFT:")) {
            key = key.substring("MINECRAFT:".length());
        }
        for (Material material : values()) {
            if (material.name().equals(key)) {
                return material;
            }
        }
        return null;
    }
}
