/*
 * Bundles fixed-behaviour implementations of many unrelated interfaces into one class, among them
 * a bitmap pool, extractor output, load callbacks, codec list and content handle factory. The only
 * instance state is the final kind, set at construction. It switches only apply and toString, and
 * every other instance method ignores it. Static helpers build j_2 byte containers from raw
 * arrays, Base64 text, hex text or strings, and combine lists of DelayedMovieStartTask futures.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import androidx.annotation.NonNull;
import androidx.fragment.app.h1_2;

import app.serial.DateStore;

import arrays.ArrayUtils;

import bitmap.BitmapSource;

import bytes.Base64;
import cj.j_2;


import codec.CodecList;

import content.Content;
import content.ContentHandle;
import content.ContentHandleFactory;
import content.ContentOptions;

import data.AppDataCloser;

import decode.DecodeCallbacks;

import extractor.DiscardingTrackOutput;
import extractor.ExtractorOutput;
import extractor.SeekMap;
import extractor.TrackOutput;

import functions.FunctionMarker;

import futures.BaseResultFuture;
import futures.ResultFuture;
import futures.SettableResultFuture;

import hex.HexDigits;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import lang.Failures;

import functions.Mapper;

import model.DelegatingModelLoader;
import loader.ResourceLoader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import model.UrlModel;

import pool.BitmapPool;

import loadpolicy.LoadErrorAction;

import scheduling.DelayedMovieStartTask;

import source.MediaLoadable;

import loading.Loadable;
import tasks.PermissionTask;
import tasks.TaskHandle;
import loading.Loader;

import tracking.ClickTracker;

import values.StoredValue;

public class MediaCodecHelper implements
        BitmapPool, ExtractorOutput, LoaderFactory, DecodeCallbacks, Mapper,
        ContentHandleFactory, FunctionMarker, BitmapSource, CodecList, PermissionTask {

    // Selects the behaviour of apply and toString
    private final int kind;

    /**
     * Ignores both arguments and fixes kind to 25, which matches no case in apply or toString, so
     * both take their default branches.
     */
    public MediaCodecHelper(ClickTracker clickTracker, h1_2 delegate) {
        this.kind = 25;
    }

    public MediaCodecHelper(Object owner, int kind) {
        this.kind = kind;
    }

    public MediaCodecHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Checks every request before combining. The first one with a null handler short-circuits to a
     * future already failed with UnsupportedOperationException, and combine is then not called. An
     * empty list passes the loop and goes to combine as is.
     */
    public static ResultFuture combineResults(List requests) {
        ListIterator iterator = requests.listIterator();
        while (iterator.hasNext()) {
            if (((DelayedMovieStartTask) iterator.next()).handler == null) {
                UnsupportedOperationException cause = new UnsupportedOperationException();
                BaseResultFuture deferred = new SettableResultFuture();
                deferred.setException(cause);
                return deferred;
            }
        }
        return AppDataCloser.combine(requests);
    }

    /**
     * Returns a path holding one straight segment from the first point to the second.
     */
    public static Path createLinePath(float centerX1, float centerY1, float centerX2, float centerY2) {
        Path path = new Path();
        path.moveTo(centerX1, centerY1);
        path.lineTo(centerX2, centerY2);
        return path;
    }

    @Override
    public Bitmap createBitmap(int tileCount, int height) {
        // Allocates a fresh ARGB_8888 bitmap at four bytes per pixel, so 100 by 50 takes 20,000
        // bytes.
        return Bitmap.createBitmap(tileCount, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void onDecodeComplete(BitmapPool bytePool, Bitmap bitmap) {

    }

    @Override
    public Bitmap obtain(int tileCount, int height, @NonNull Bitmap.Config sharedConfig) {
        // Nothing is pooled: each request allocates a new bitmap in the requested config.
        return Bitmap.createBitmap(tileCount, height, sharedConfig);
    }

    @Override
    public void release(@NonNull Bitmap bitmap) {
        // Recycling frees the pixels at once, so callers must not draw or read the bitmap
        // afterwards.
        bitmap.recycle();
    }

    @Override
    public void onLoadCompleted(Loadable file, long imageOffset, long audioOffset) {
        // The cast throws ClassCastException if the loadable is not a MediaLoadable; the same
        // holds in onLoadCanceled and onLoadError.
        MediaLoadable mediaPlayer = (MediaLoadable)file;
    }

    @Override
    public void onLoadCanceled(Loadable file, long imageOffset, long audioOffset, boolean useBlur) {
        MediaLoadable mediaPlayer = (MediaLoadable)file;
    }

    @Override
    public void onLoadStarted(Loadable file, long imageOffset, long audioOffset, int streamType) {

    }

    @Override
    public LoadErrorAction onLoadError(Loadable file, long imageOffset, long audioOffset, IOException exception, int playWhenReady) {
        MediaLoadable mediaPlayer = (MediaLoadable)file;
        // Whatever the exception, the load is never retried.
        return Loader.DONT_RETRY;
    }

    @Override
    public TrackOutput track(int audioOffset, int timeUs) {
        // Each call returns a new DiscardingTrackOutput, whatever the two int arguments.
        return new DiscardingTrackOutput();
    }

    @Override
    public void seekMap(SeekMap mediaPeriodHolder) {

    }

    @Override
    public String toString() {
        // Only kind 21 gets a fixed name; other kinds use Object's default class-and-hash string.
        switch(this.kind) {
            case 21:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    @Override
    public Object apply(Object p0) {
        // Kind 20 turns a two-element array of a String and a StoredValue into a DateStore; every
        // other kind returns the argument unchanged.
        switch(this.kind) {
            case 20:
                Object[] array = (Object[])p0;
                DateStore shaStore = null;
                // Any other length is passed to Failures.invalidSize with the actual size, and
                // null is returned if that call comes back.
                if (array.length == 2) {
                    String site = (String)array[0];
                    StoredValue user = (StoredValue)array[1];
                    shaStore = new DateStore(site, user);
                } else {
                    Failures.invalidSize(array.length, "Array of size 2 expected but got ");
                }
                return shaStore;
            default:
                return p0;
        }
    }

    @Override
    public void teardown() {}

    @Override
    public void clearMemory() {}

    @Override
    public void trimMemory(int sizeChange) {}

    @Override
    public void endTracks() {}

    @Override
    public ResourceLoader build(LoaderRegistry registry) {
        // Wraps the registry's UrlModel-to-InputStream loader in a DelegatingModelLoader, passing
        // 1 as its second argument.
        return new DelegatingModelLoader(registry.build(UrlModel.class, InputStream.class), 1);
    }

    @Override
    public int getCodecCount() {
        // Delegates to the platform MediaCodecList, so the count, and with it the valid index
        // range 0 to count-1 for getCodecInfoAt, comes from the device.
        return MediaCodecList.getCodecCount();
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public boolean isFeatureSupported(String name, String mime, MediaCodecInfo.CodecCapabilities capabilities) {
        // True only for the exact pair of name and mime type; both comparisons are case-sensitive,
        // and the capabilities argument is ignored.
        return "secure-playback".equals(name) && "video/avc".equals(mime);
    }

    @Override
    public boolean secureDecodersExplicit() {
        return false;
    }

    @Override
    public boolean isFeatureRequired(String name, MediaCodecInfo.CodecCapabilities capabilities) {
        // No feature is ever reported as required.
        return false;
    }

    @Override
    public TaskHandle create(Content transformation, ContentOptions requestOptions) {
        return new ContentHandle(transformation, requestOptions);
    }

    @Override
    public TaskHandle createDefault() {
        // The default handle uses Content.DEFAULT with null options.
        return new ContentHandle(Content.DEFAULT, null);
    }

    public static j_2 wrapBytes(byte[] data) {
        j_2 byteString = j_2.EMPTY;
        int length = data.length;
        mi.e_2.a(data.length, 0, length);
        return new j_2(ArrayUtils.copyOfRange(0, length, data));
    }

    public static j_2 copyOfBytes(byte... data) {
        // getClass on a null array throws NullPointerException before anything is built.
        data.getClass();
        // Arrays.copyOf gives the result its own array, so later writes to data do not change it.
        return new j_2(Arrays.copyOf(data, data.length));
    }

    /**
     * Accepts both '+'/'-' and '/'/'_' for values 62 and 63 and skips whitespace. It returns null
     * for any other character, including an '=' before the end, and for a lone leftover character.
     */
    public static j_2 decodeBase64(String data) {
        data.getClass();
        byte[] alphabet = Base64.ALPHABET;
        // Ignore trailing padding and whitespace
        int limit = data.length();
        // For example, a six-character input ending in '=' and '\n' stops with limit 4.
        while (limit > 0) {
            char last = data.charAt(limit - 1);
            if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                break;
            }
            limit--;
        }
        // Sized for input with no inner whitespace, where every 4 chars yield 3 bytes: limit 6
        // gives 6*6/8 = 4 bytes. Long math keeps limit*6 from overflowing int.
        byte[] out = new byte[(int) (limit * 6L / 8L)];
        int outCount = 0;
        int inCount = 0;
        int word = 0;
        for (int pos = 0; pos < limit; pos++) {
            char current = data.charAt(pos);
            int bits;
            if ('A' <= current && current <= 'Z') {
                bits = current - 'A';
            } else if ('a' <= current && current <= 'z') {
                // 'a' is 97 and 'G' is 71, so lowercase maps to 26..51; digits follow at 48+4 =
                // 52..61.
                bits = current - 'G';
            } else if ('0' <= current && current <= '9') {
                bits = current + 4;
            } else if (current == '+' || current == '-') {
                bits = 62;
            } else if (current == '/' || current == '_') {
                bits = 63;
            } else if (current == '\n' || current == '\r' || current == ' ' || current == '\t') {
                // Inner whitespace is skipped without counting, which can leave out longer than
                // the bytes actually written.
                continue;
            } else {
                return null;
            }
            // word gains 6 bits per char. After every fourth char its low 24 bits hold three whole
            // bytes, written high to low; older bits above them are cut off by the byte casts.
            word = word << 6 | bits;
            inCount++;
            if (inCount % 4 == 0) {
                out[outCount++] = (byte) (word >> 16);
                out[outCount++] = (byte) (word >> 8);
                out[outCount++] = (byte) word;
            }
        }
        // Leftover chars: 1 carries only 6 bits, too few for a byte, so null; 2 carry 12 bits for
        // one byte; 3 carry 18 bits for two bytes.
        switch (inCount % 4) {
            case 1:
                return null;
            case 2:
                // Shifting left 12 moves the 12 bits to positions 12..23, so >>16 keeps their top
                // 8.
                out[outCount++] = (byte) (word << 12 >> 16);
                break;
            case 3:
                // Shifting left 6 turns the 18 bits into 24, of which the top 16 become two bytes.
                int shifted = word << 6;
                out[outCount++] = (byte) (shifted >> 16);
                out[outCount++] = (byte) (shifted >> 8);
                break;
            default:
                break;
        }
        // Only skipped inner whitespace leaves slots unfilled, so this copy trims the array to
        // what was written.
        if (outCount != out.length) {
            out = Arrays.copyOf(out, outCount);
        }
        return new j_2(out);
    }

    public static j_2 decodeHex(String data) {
        // Odd-length input cannot split into digit pairs, so it goes to ai.a_2.s with the text and
        // null is returned.
        if (data.length() % 2 == 0) {
            byte[] bytes = new byte[data.length() / 2];
            for (int index = 0; index < bytes.length; index++) {
                int charIndex = index * 2;
                int high = HexDigits.digitValue(data.charAt(charIndex)) << 4;
                // Each byte is the high digit value times 16 plus the low one; digit values 1 and
                // 15 give 31.
                bytes[index] = (byte) (HexDigits.digitValue(data.charAt(charIndex + 1)) + high);
            }
            return new j_2(bytes);
        }
        ai.a_2.s("Unexpected hex string: ".concat(data));
        return null;
    }

    public static j_2 fromString(String string) {
        string.getClass();
        // Encodes with the charset held in ai.b_2.a, and keeps the source string in the result's
        // utf8 field alongside the bytes.
        byte[] asBytes = string.getBytes(ai.b_2.a);
        Objects.requireNonNull(asBytes);
        j_2 byteString = new j_2(asBytes);
        byteString.utf8 = string;
        return byteString;
    }
}
