// Stand-in for the R8-merged static helpers named com.bumptech.glide.f_2: ZXing QRCodeWriter's
// encode (j, handed to ZXing itself), OkHttp's header name/value checks and lenient add (q, r, f),
// OkHttp's task logging (b, k) and Firebase In-App Messaging's log lines (t, u, v); also AndroidX
// FloatPropertyCompat.
package com.bumptech.glide;

import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import encoder.EncodeException;
import li.r_2;
import matrix.BitGrid;
import tasks.Job;
import tasks.JobQueue;

import java.util.logging.Logger;

public abstract class f_2 {
    // Also AndroidX FloatPropertyCompat, which animation.ViewProperty extends: p() reads, E() writes the value.
    protected f_2() {}

    public abstract float p(Object object);

    public abstract void E(targets.AnimationTarget target, float value);

    /** Encodes contents as a QR code with ZXing's QRCodeWriter into a width x height grid. */
    public static BitGrid j(int width, int height, String contents) throws EncodeException {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, width, height);
            BitGrid grid = new BitGrid(matrix.getWidth(), matrix.getHeight());
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    if (matrix.get(x, y)) {
                        grid.set(x, y);
                    }
                }
            }
            return grid;
        } catch (WriterException e) {
            throw new EncodeException(e.getMessage());
        }
    }

    public static void q(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c <= ' ' || c >= 127) {
                throw new IllegalArgumentException("Unexpected char 0x" + Integer.toHexString(c) + " at " + i + " in header name: " + name);
            }
        }
    }

    public static void r(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < ' ' || c >= 127)) {
                throw new IllegalArgumentException("Unexpected char 0x" + Integer.toHexString(c) + " at " + i + " in " + name + " value");
            }
        }
    }

    public static void f(r_2 headers, String name, String value) {
        headers.add(name, value);
    }

    public static void b(Logger logger, Job job, JobQueue queue, String message) {
        logger.fine(queue + " " + String.format("%-22s", message) + ": " + job.name);
    }

    /** Formats a duration in nanoseconds as microseconds, milliseconds or seconds, six characters wide. */
    public static String k(long ns) {
        String s;
        if (ns <= -999_500_000) {
            s = (ns - 500_000_000) / 1_000_000_000 + " s ";
        } else if (ns <= -999_500) {
            s = (ns - 500_000) / 1_000_000 + " ms";
        } else if (ns <= 0) {
            s = (ns - 500) / 1_000 + " µs";
        } else if (ns < 999_500) {
            s = (ns + 500) / 1_000 + " µs";
        } else if (ns < 999_500_000) {
            s = (ns + 500_000) / 1_000_000 + " ms";
        } else {
            s = (ns + 500_000_000) / 1_000_000_000 + " s ";
        }
        return String.format("%6s", s);
    }

    public static void t(String message) {
        Log.d("FIAM.Headless", message);
    }

    public static void u(String message) {
        Log.i("FIAM.Headless", message);
    }

    public static void v(String message) {
        Log.w("FIAM.Headless", message);
    }
}
