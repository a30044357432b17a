package com.alrevex.wordsearch.commons;

import android.graphics.Color;

/**
 * Hands out streak colours from a fixed palette, a different one per call, so found words can be
 * told apart.
 */
public class ColorUtils {
    // Blue, green, orange, purple, teal, pink, indigo and brown. Red is left for hints.
    private static final int[] PALETTE = {
            0x1E88E5, 0x43A047, 0xFB8C00, 0x8E24AA, 0x00897B, 0xD81B60, 0x3949AB, 0x6D4C41
    };
    private static int next = 0;

    /**
     * Returns the next palette colour with the given alpha (0..255).
     */
    public static int nextColor(int alpha) {
        int rgb = PALETTE[next];
        next = (next + 1) % PALETTE.length;
        return Color.argb(alpha, Color.red(rgb), Color.green(rgb), Color.blue(rgb));
    }
}
