/*
 * Turns raw panel values into display text: EPG instants into clock times, epoch seconds into
 * dates, minute or second counts into hour and minute strings, plus frame rate, resolution class,
 * grouped integers and byte sizes. Each String overload parses its input and hands the number to
 * the matching long or Date overload. Text that fails to parse is returned as given, so callers
 * can show it directly.
 */
package androidx.nemosofts.utils;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Text forms of times, dates, durations, sizes and video properties. */
public final class FormatUtils {

    private FormatUtils() {
    }

    /** Clock time of an EPG instant: epoch seconds or "yyyy-MM-dd HH:mm:ss". */
    public static String getTimestamp(String value, boolean is12Hour) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        Date date;
        try {
            // Epoch seconds are tried first, so "1700000000" becomes a Date at 1700000000000 ms.
            // Only if that fails is the date-time pattern tried, which parses in the device's
            // default time zone.
            date = new Date(Long.parseLong(value.trim()) * 1000L);
        } catch (NumberFormatException e) {
            try {
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(value);
            } catch (java.text.ParseException pe) {
                return value;
            }
        }
        // Converts back to seconds so both input forms share one formatting overload. Any
        // milliseconds are dropped.
        return getTimestamp(date.getTime() / 1000L, is12Hour);
    }

    public static String getTimestamp(long epochSeconds, boolean is12Hour) {
        String pattern = is12Hour ? "hh:mm a" : "HH:mm";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(epochSeconds * 1000L));
    }

    /** Date of an epoch-seconds value (e.g. an account's exp_date) in the given pattern. */
    public static String convertIntToDate(String epochSeconds, String pattern) {
        // Missing values, including the literal text "null", mean no expiry and show as
        // "Unlimited".
        if (epochSeconds == null || epochSeconds.isEmpty() || "null".equals(epochSeconds)) {
            return "Unlimited";
        }
        try {
            return convertIntToDate(Long.parseLong(epochSeconds.trim()), pattern);
        } catch (NumberFormatException e) {
            return epochSeconds;
        }
    }

    public static String convertIntToDate(long epochSeconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(epochSeconds * 1000L));
    }

    /** A run time in minutes as "1h 30m". */
    public static String formatTime(String minutes) {
        if (minutes == null || minutes.isEmpty()) {
            return "";
        }
        try {
            return formatTime(Long.parseLong(minutes.trim()));
        } catch (NumberFormatException e) {
            return minutes;
        }
    }

    public static String formatTime(long minutes) {
        // For 90 minutes, h is 1 and m is 30, shown as "1h 30m". For 45 minutes there is no hour
        // part, so it shows "45m".
        long h = minutes / 60;
        long m = minutes % 60;
        return h > 0 ? h + "h " + m + "m" : m + "m";
    }

    /** A duration "HH:mm:ss" or a number of seconds as "1h 05m" / "45m". */
    public static String formatTimeDuration(String duration) {
        if (duration == null || duration.isEmpty()) {
            return "";
        }
        long seconds;
        try {
            if (duration.contains(":")) {
                // Each field is multiplied by 60 before the next is added. So "01:05:30" gives
                // ((1*60)+5)*60+30 = 3930 seconds, and "05:30" is read as minutes and seconds.
                String[] parts = duration.trim().split(":");
                seconds = 0;
                for (String part : parts) {
                    seconds = seconds * 60 + Long.parseLong(part);
                }
            } else {
                seconds = Long.parseLong(duration.trim());
            }
        } catch (NumberFormatException e) {
            return duration;
        }
        return formatTimeDuration(seconds);
    }

    public static String formatTimeDuration(long seconds) {
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        // Leftover seconds are dropped. 3930 gives "1h 05m" and 59 gives "0m".
        return h > 0 ? String.format(Locale.US, "%dh %02dm", h, m) : m + "m";
    }

    public static String formatFrameRate(float frameRate) {
        if (frameRate <= 0) {
            return "N/A";
        }
        return String.format(Locale.US, "%.2f fps", frameRate);
    }

    public static String formatVideoResolution(int height) {
        // The thresholds are checked from the top down and the first match wins. 1080 gives "Full
        // HD", and 0 or a negative height gives "N/A".
        if (height >= 2160) return "4K";
        if (height >= 1440) return "2K";
        if (height >= 1080) return "Full HD";
        if (height >= 720) return "HD";
        if (height > 0) return "SD";
        return "N/A";
    }

    public static String format(Integer value) {
        // A null value is formatted as 0, with the locale's grouping separators.
        return NumberFormat.getIntegerInstance(Locale.getDefault()).format(value == null ? 0 : value);
    }

    public static String formatFileSize(long bytes) {
        if (bytes <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // The group is the whole number of 1024 steps in the size, capped at TB. For 1536 bytes,
        // log base 1024 is about 1.06, so group 1 gives "1.50 KB".
        int group = Math.min(units.length - 1, (int) (Math.log10(bytes) / Math.log10(1024)));
        return String.format(Locale.US, "%.2f %s", bytes / Math.pow(1024, group), units[group]);
    }
}
