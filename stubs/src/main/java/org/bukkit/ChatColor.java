/*
 * Stand-in for the Bukkit API, which is not served here: only the members that KitGUI calls.
 */
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    GREEN('a'),
    RED('c');

    /** The section sign that starts a colour or format code in chat. */
    public static final char COLOR_CHAR = '\u00A7';

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return String.valueOf(COLOR_CHAR) + code;
    }

    /**
     * Turns altColorChar into the section sign wherever it comes before a colour code (0-9, a-f)
     * or a format code (k-o, r), in either case.
     */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])",
                String.valueOf(COLOR_CHAR));
    }
}
