package androidx.nemosofts.utils;

import androidx.annotation.Keep;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Keep
public class YouTubeUtils {

    /**
     * Group 3 is always the 11-character ID. The other groups only match the prefix: youtu.be/,
     * watch?v=, embed/, v/, or a v= that follows another query parameter after &. The pattern is
     * not anchored, so it can match anywhere in the string.
     */
    private static final String VIDEO_ID_REGEX = "(youtu\\.be/|youtube\\.com/(watch\\?v=|embed/|v/|.+?&v=))([a-zA-Z0-9_-]{11})";
    /**
     * Case-insensitive, so the host and path prefixes match in any letter case. The ID part
     * already allows both cases.
     */
    private static final Pattern VIDEO_ID_PATTERN = Pattern.compile(VIDEO_ID_REGEX, Pattern.CASE_INSENSITIVE);
    private static final String IMG_URL = "https://img.youtube.com/vi/";
    public static final String IMG_DEFAULT = "default";
    public static final String IMG_MEDIUM = "medium";
    public static final String IMG_HIGH = "high";
    public static final String IMG_STANDARD = "standard";
    public static final String IMG_MAX = "maxres";

    /**
     * Private constructor to prevent instantiation.
     */
    private YouTubeUtils() {
        // Throws even when the constructor is reached through reflection, so no instance can ever
        // exist.
        throw new IllegalStateException("Utility class");
    }

    /**
     * Get all possible thumbnail URLs for a video
     */
    public static Map<String, String> getAllThumbnailUrls(String url) {
        String videoId = getVideoId(url);
        if (videoId == null) {
            // Unlike the single-URL getters, an unrecognised URL yields an empty, unmodifiable map
            // rather than null.
            return Collections.emptyMap();
        }
        // Keys are the IMG_* names and the values are the file names on the image host. For
        // example, IMG_MEDIUM maps to mqdefault.jpg.
        Map<String, String> thumbnails = new HashMap<>();
        thumbnails.put(IMG_DEFAULT, IMG_URL + videoId + "/default.jpg");
        thumbnails.put(IMG_MEDIUM, IMG_URL + videoId + "/mqdefault.jpg");
        thumbnails.put(IMG_HIGH, IMG_URL + videoId + "/hqdefault.jpg");
        thumbnails.put(IMG_STANDARD, IMG_URL + videoId + "/sddefault.jpg");
        thumbnails.put(IMG_MAX, IMG_URL + videoId + "/maxresdefault.jpg");
        return thumbnails;
    }

    /**
     * Convert any YouTube URL to embed URL
     */
    public static String getEmbedUrl(String url) {
        String videoId = getVideoId(url);
        return videoId != null ? "https://www.youtube.com/embed/" + videoId : null;
    }

    /**
     * Convert any YouTube URL to short URL
     */
    public static String getShortUrl(String url) {
        String videoId = getVideoId(url);
        return videoId != null ? "https://youtu.be/" + videoId : null;
    }

    /**
     * Convert any YouTube URL to standard watch URL
     */
    public static String getStandardUrl(String url) {
        String videoId = getVideoId(url);
        return videoId != null ? "https://www.youtube.com/watch?v=" + videoId : null;
    }

    /**
     * Get thumbnail URL with specified quality
     *
     * @param url     The YouTube URL
     * @param quality One of: IMG_DEFAULT, IMG_MEDIUM, IMG_HIGH, IMG_STANDARD, IMG_MAX
     * @return The thumbnail URL or null if invalid URL
     */
    public static String getThumbnailUrl(String url, String quality) {
        String videoId = getVideoId(url);
        if (videoId == null) {
            return null;
        }
        // quality must not be null. It is lowercased first, so "HIGH" and "MaxRes" match the
        // constants.
        switch (quality.toLowerCase()) {
            case IMG_MAX:
                return IMG_URL + videoId + "/maxresdefault.jpg";
            case IMG_STANDARD:
                return IMG_URL + videoId + "/sddefault.jpg";
            case IMG_HIGH:
                return IMG_URL + videoId + "/hqdefault.jpg";
            case IMG_MEDIUM:
                return IMG_URL + videoId + "/mqdefault.jpg";
            case IMG_DEFAULT:
                return IMG_URL + videoId + "/default.jpg";
            default:
                // Default to high quality if invalid quality specified
                return IMG_URL + videoId + "/hqdefault.jpg";
        }
    }

    /**
     * Extract video ID from various YouTube URL formats
     *
     * @param url The YouTube URL
     * @return The video ID or null if not found/invalid
     */
    public static String getVideoId(String url) {
        // Null, empty or whitespace-only input returns null without running the pattern.
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        Matcher matcher = VIDEO_ID_PATTERN.matcher(url);
        if (matcher.find()) {
            // With find(), the first match in the string wins, so a later v= in the same URL is
            // ignored.
            return matcher.group(3);
        }
        return null;
    }

    /**
     * Check if the given URL is a valid YouTube URL
     *
     * @param url The URL to check
     * @return true if valid YouTube URL, false otherwise
     */
    public static boolean isValidYouTubeUrl(String url) {
        // For any non-null input this is true exactly when getVideoId returns non-null. A blank
        // string can never match the pattern.
        return url != null && VIDEO_ID_PATTERN.matcher(url).find();
    }
}
