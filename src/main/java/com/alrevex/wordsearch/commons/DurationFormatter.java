package com.alrevex.wordsearch.commons;

import java.util.Locale;

/**
 * Formats a number of seconds as mm:ss, or h:mm:ss from one hour on.
 */
public class DurationFormatter {

    public static String format(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds / 60 % 60;
        int secs = seconds % 60;
        if (hours > 0)
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
