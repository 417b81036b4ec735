package com;

import java.util.Locale;

public final class TimeUtils
{

    /**
     * Formats a length as "hh:mm:ss", dropping what is under a second, so that
     * VideoReverser.parseTimeMillis reads it back. For example, 62500 gives "00:01:02".
     */
    public static String formatDuration(long millis)
    {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
