package app.listeners2;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.nemosofts.utils.FormatUtils;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import app.components.ComponentDispatcher;
import app.errors.ErrorHandler;
import app.logging.Logger;
import app.prefs.ApiClient;
import app.sources.Source;
import app.sources.SourceWrapper;
import app.streams.Subscriber;

// Small shared helper methods
public abstract class CommonHelpers {

    // Returns false for 1, 2 and 3, true for 4 and 5, and throws for any other value
    public static boolean isFinalState(int state) {
        // Any state outside 1..5 ends in throw null, which raises a NullPointerException, so
        // callers must pass only known states.
        if (state == 1 || state == 2 || state == 3) {
            return false;
        }
        if (state == 4 || state == 5) {
            return true;
        }

        throw null;
    }

    // Returns sum of 4 integer parameters
    public static int sumOfFour(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    // Returns sum of two ints plus string length
    public static int sumWithLength(int a, int b, String str) {
        // A null str throws a NullPointerException before any addition.
        return str.length() + a + b;
    }

    // Creates a Bundle containing a single string entry
    public static Bundle bundleOf(String key, String value) {
        Bundle result = new Bundle();
        result.putString(key, value);
        return result;
    }

    // Inflates a layout using LayoutInflater from parent's context
    public static View inflateView(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    // Returns true when the preference value for a key is empty
    public static Boolean isKeyEmpty(ApiClient prefs, String key) {
        return prefs.getString(key).isEmpty();
    }

    // Returns the element at list.size() - index
    public static Object getFromEnd(int index, ArrayList list) {
        // index counts from the end: 1 gives the last element and 0 is out of bounds; with size 5
        // and index 2, element 3 is returned.
        int position = list.size() - index;
        return list.get(position);
    }

    // Builds a string with label/value/label/value and returns it
    public static String buildMixed(int value1, int value2, String str1, String str2, StringBuilder builder) {
        // Produces str1 value1 str2 value2 in that order, e.g. ("a=",1,", b=",2) gives "a=1, b=2";
        // the builder keeps its contents afterwards.
        builder.append(str1);
        builder.append(value1);
        builder.append(str2);
        builder.append(value2);
        return builder.toString();
    }

    // Appends a string and integer, returning a String
    public static String appendInt(int value, String str) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(value);
        return builder.toString();
    }

    // Returns str1 followed by the integer and str2
    public static String appendIntAndString(int value, String str1, String str2) {
        StringBuilder builder = new StringBuilder(str1);
        builder.append(value).append(str2);
        return builder.toString();
    }

    // Appends four strings and returns the result
    public static String appendStrings(StringBuilder builder, String a, String b, String c, String d) {
        // Existing builder contents are kept and the four strings go after them.
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    // Appends label/value pairs into an existing StringBuilder
    public static void appendMixed(int value1, int value2, String str1, String str2, StringBuilder builder) {
        builder.append(str1);
        builder.append(value1);
        builder.append(str2);
        builder.append(value2);
    }

    // Formats an integer via FormatUtils and sets it on a TextView
    public static void setFormattedInt(int value, TextView textView) {
        String formatted = FormatUtils.format(Integer.valueOf(value));
        textView.setText(formatted);
    }

    // Delegates to ComponentDispatcher.throwNullPointer when the number is zero
    public static void logIfZero(int number, String message) {
        // Zero is the only value that triggers the dispatcher call; every other number does
        // nothing.
        if (number == 0) {
            ComponentDispatcher.throwNullPointer(message);
        }
    }

    // Logs a label and integer value into logger
    public static void logFormatted(int value, String str, String tag) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(value);
        Logger.log(tag, builder.toString());
    }

    // Attempts to close/recycle a known resource type, otherwise falls back to ErrorHandler.fail
    public static void closeResource(AutoCloseable resource) throws Exception {
        // AutoCloseable
        if (resource instanceof AutoCloseable) {
            // The parameter is declared AutoCloseable, so this first check is true for every
            // non-null argument and the later type branches are reached only by null.
            resource.close();
            return;
        }

        // ExecutorService handled by e_2.y
        if (resource instanceof ExecutorService) {
            ExecutorService es = (ExecutorService) resource;
            com.google.android.gms.internal.ads.e_2.y(es);
            return;
        }

        // TypedArray recycle
        if (resource instanceof TypedArray) {
            TypedArray typed = (TypedArray) resource;
            typed.recycle();
            return;
        }

        // MediaMetadataRetriever release
        if (resource instanceof MediaMetadataRetriever) {
            MediaMetadataRetriever retriever = (MediaMetadataRetriever) resource;
            retriever.release();
            return;
        }

        // MediaDrm release
        if (resource instanceof MediaDrm) {
            MediaDrm mediaDrm = (MediaDrm) resource;
            mediaDrm.release();
            return;
        }

        // DrmManagerClient release
        if (resource instanceof DrmManagerClient) {
            DrmManagerClient drmManager = (DrmManagerClient) resource;
            drmManager.release();
            return;
        }

        // ContentProviderClient release
        if (resource instanceof ContentProviderClient) {
            ContentProviderClient provider = (ContentProviderClient) resource;
            provider.release();
            return;
        }

        // final unknown
        ErrorHandler.fail();
    }

    // Appends two strings and logs the concatenated result
    public static void logConcat(String str1, String str2, String tag) {
        StringBuilder builder = new StringBuilder(str1);
        builder.append(str2);
        Logger.log(tag, builder.toString());
    }

    // Hands a Source, wrapped in a SourceWrapper, to the subscriber
    public static void observeWith(Source source, Subscriber subscriber) {
        SourceWrapper wrapper = new SourceWrapper(source);
        subscriber.subscribe(wrapper);
    }

    // Computes a hash-like value: ((string.hashCode() + baseValue) * multiplier)
    public static int hashCombine(int baseValue, int multiplier, String str) {
        int increment = str.hashCode();
        // Integer overflow wraps silently, e.g. baseValue 1 and multiplier 31 on "a" (hash 97)
        // give 98 * 31 = 3038.
        return (increment + baseValue) * multiplier;
    }

    // Maps JSON token codes to readable names
    public static String jsonTokenName(int token) {
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                // Codes outside 1..10 give the literal string "null", not a null reference.
                return "null";
        }
    }

    // Maps connection security codes to readable names
    public static String connectionSecurityName(int code) {
        if (code == 1) {
            return "TLS";
        }
        if (code == 2) {
            return "PLAINTEXT";
        }
        // Unknown codes also map to the text "null".
        return "null";
    }

    // Maps direction codes to readable names
    public static String directionName(int code) {
        if (code == 1) {
            return "INBOUND";
        }
        if (code == 2) {
            return "OUTBOUND";
        }
        return "null";
    }

}
