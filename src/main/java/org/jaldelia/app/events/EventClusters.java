package org.jaldelia.app.events;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Cleans the text of events: surrounding spaces go, underscores become spaces and HTML entities
 * become their characters. Every name below gives the same result, cleaning twice changes nothing,
 * and null stays null.
 */
public final class EventClusters {
    /**
     * "&amp;" is replaced last, so "&amp;lt;" first becomes "&lt;" and only turns into "<" on the
     * next pass.
     */
    private static final String[][] ENTITIES = {
            {"&lt;", "<"}, {"&gt;", ">"}, {"&quot;", "\""}, {"&#39;", "'"}, {"&amp;", "&"}
    };

    private EventClusters() {
    }

    public static String sanitize(String text) {
        if (text == null) {
            return null;
        }
        String previous;
        // Repeats until nothing changes, so text such as "&amp;amp;" also ends up clean.
        do {
            previous = text;
            text = text.replace('_', ' ');
            for (String[] entity : ENTITIES) {
                text = text.replace(entity[0], entity[1]);
            }
            // Trims on every pass, so "_a_" becomes " a " and then "a".
            text = text.trim();
        } while (!text.equals(previous));
        return text;
    }

    public static String clusterOf(String text) {
        return sanitize(text);
    }

    public static String clusterKey(String text) {
        return sanitize(text);
    }

    public static String normalize(String text) {
        return sanitize(text);
    }

    public static String formatText(String text) {
        return sanitize(text);
    }

    public static String getClusterName(String text) {
        return sanitize(text);
    }

    /**
     * Shows "HH:mm:ss" as "HH:mm".
     */
    public static String formatTime(String time) {
        // Null or shorter input is returned unchanged. "09:30:00" gives "09:30".
        return time == null || time.length() < 5 ? time : time.substring(0, 5);
    }

    /**
     * Shows "yyyy-MM-dd" as, for example, "13 September 2018"; other text is returned as it is.
     */
    public static String formatDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            // Locale.ENGLISH keeps month names in English whatever the device language. parse
            // reads only the leading date, so any text after it is ignored.
            return new SimpleDateFormat("d MMMM yyyy", Locale.ENGLISH)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
