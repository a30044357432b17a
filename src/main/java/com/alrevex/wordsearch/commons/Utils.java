package com.alrevex.wordsearch.commons;

import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Shared helpers for random numbers, shuffling and word matching.
 */
public class Utils {
    private static final Random random = new Random();

    public static <T> void shuffle(List<T> list) {
        Collections.shuffle(list, random);
    }

    /**
     * Returns a random number from min to max, both included.
     */
    public static int randomInt(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    /**
     * Returns the word read backwards, the form a selection drawn from the last letter gives.
     */
    public static String reverse(String word) {
        return new StringBuilder(word).reverse().toString();
    }
}
