// Stand-in for the R8-merged static helpers named com.bumptech.glide.f_2: ZXing QRCodeWriter's
// encode (j), OkHttp's header name/value checks and lenient add (q, r, f), OkHttp's task logging
// (b, k) and Firebase In-App Messaging's log lines (t, u, v); also AndroidX FloatPropertyCompat.
package com.bumptech.glide;

import android.util.Log;

import encoder.EncodeException;
import li.r_2;
import matrix.BitGrid;
import tasks.Job;
import tasks.JobQueue;

import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;

public abstract class f_2 {
    // Also AndroidX FloatPropertyCompat, which animation.ViewProperty extends: p() reads, E() writes the value.
    protected f_2() {}

    public abstract float p(Object object);

    public abstract void E(targets.AnimationTarget target, float value);

    // Error correction level L, versions 1 to 10: data codewords per block and block counts.
    private static final int[] EC_PER_BLOCK = {7, 10, 15, 20, 26, 18, 20, 24, 30, 18};
    private static final int[] BLOCKS = {1, 1, 1, 1, 1, 2, 2, 2, 2, 4};
    private static final int[] DATA_CODEWORDS = {19, 34, 55, 80, 108, 136, 156, 194, 232, 274};
    private static final int[][] ALIGN = {{}, {6, 18}, {6, 22}, {6, 26}, {6, 30}, {6, 34},
            {6, 22, 38}, {6, 24, 42}, {6, 26, 46}, {6, 28, 50}};

    /** Encodes contents as a QR code (byte mode, level L) scaled into a width x height grid with a 4-module quiet zone. */
    public static BitGrid j(int width, int height, String contents) throws EncodeException {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        byte[] text = contents.getBytes(StandardCharsets.ISO_8859_1);
        int version = 0;
        for (int v = 1; v <= 10; v++) {
            int bits = 4 + (v < 10 ? 8 : 16) + text.length * 8;
            if (bits <= DATA_CODEWORDS[v - 1] * 8) {
                version = v;
                break;
            }
        }
        if (version == 0) {
            throw new EncodeException("Data too big");
        }
        int capacity = DATA_CODEWORDS[version - 1];
        byte[] data = new byte[capacity];
        int[] pos = {0};
        putBits(data, pos, 4, 4);
        putBits(data, pos, text.length, version < 10 ? 8 : 16);
        for (byte b : text) {
            putBits(data, pos, b & 0xFF, 8);
        }
        putBits(data, pos, 0, Math.min(4, capacity * 8 - pos[0]));
        pos[0] = (pos[0] + 7) / 8 * 8;
        for (int pad = 0xEC; pos[0] < capacity * 8; pad ^= 0xEC ^ 0x11) {
            putBits(data, pos, pad, 8);
        }
        byte[] codewords = addErrorCorrection(data, version);

        int size = version * 4 + 17;
        boolean[][] dark = new boolean[size][size];
        boolean[][] fixed = new boolean[size][size];
        for (int i = 0; i < size; i++) {
            setModule(dark, fixed, 6, i, i % 2 == 0);
            setModule(dark, fixed, i, 6, i % 2 == 0);
        }
        drawFinder(dark, fixed, 3, 3);
        drawFinder(dark, fixed, size - 4, 3);
        drawFinder(dark, fixed, 3, size - 4);
        int[] align = ALIGN[version - 1];
        for (int a = 0; a < align.length; a++) {
            for (int b = 0; b < align.length; b++) {
                boolean nearFinder = (a == 0 && b == 0) || (a == 0 && b == align.length - 1) || (a == align.length - 1 && b == 0);
                if (!nearFinder) {
                    for (int dy = -2; dy <= 2; dy++) {
                        for (int dx = -2; dx <= 2; dx++) {
                            setModule(dark, fixed, align[a] + dx, align[b] + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                        }
                    }
                }
            }
        }
        drawFormatBits(dark, fixed, 0);
        if (version >= 7) {
            int rem = version;
            for (int i = 0; i < 12; i++) {
                rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
            }
            int bits = version << 12 | rem;
            for (int i = 0; i < 18; i++) {
                boolean bit = ((bits >>> i) & 1) != 0;
                int a = size - 11 + i % 3;
                int b = i / 3;
                setModule(dark, fixed, a, b, bit);
                setModule(dark, fixed, b, a, bit);
            }
        }
        // Codewords zig-zag up and down two columns at a time from the bottom right; mask 0 flips
        // every module whose x + y is even.
        int i = 0;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) {
                right = 5;
            }
            for (int vert = 0; vert < size; vert++) {
                for (int k = 0; k < 2; k++) {
                    int x = right - k;
                    int y = ((right + 1) & 2) == 0 ? size - 1 - vert : vert;
                    if (!fixed[y][x]) {
                        if (i < codewords.length * 8) {
                            dark[y][x] = ((codewords[i >>> 3] >>> (7 - (i & 7))) & 1) != 0;
                            i++;
                        }
                        dark[y][x] ^= (x + y) % 2 == 0;
                    }
                }
            }
        }
        drawFormatBits(dark, fixed, 0);

        int quiet = size + 8;
        int outWidth = Math.max(width, quiet);
        int outHeight = Math.max(height, quiet);
        int multiple = Math.min(outWidth / quiet, outHeight / quiet);
        int left = (outWidth - size * multiple) / 2;
        int top = (outHeight - size * multiple) / 2;
        BitGrid grid = new BitGrid(outWidth, outHeight);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                if (dark[y][x]) {
                    for (int dy = 0; dy < multiple; dy++) {
                        for (int dx = 0; dx < multiple; dx++) {
                            grid.set(left + x * multiple + dx, top + y * multiple + dy);
                        }
                    }
                }
            }
        }
        return grid;
    }

    private static void putBits(byte[] out, int[] pos, int value, int count) {
        for (int i = count - 1; i >= 0; i--) {
            if (((value >>> i) & 1) != 0) {
                out[pos[0] >>> 3] |= (byte) (0x80 >>> (pos[0] & 7));
            }
            pos[0]++;
        }
    }

    private static void setModule(boolean[][] dark, boolean[][] fixed, int x, int y, boolean isDark) {
        dark[y][x] = isDark;
        fixed[y][x] = true;
    }

    private static void drawFinder(boolean[][] dark, boolean[][] fixed, int cx, int cy) {
        int size = dark.length;
        for (int dy = -4; dy <= 4; dy++) {
            for (int dx = -4; dx <= 4; dx++) {
                int dist = Math.max(Math.abs(dx), Math.abs(dy));
                int x = cx + dx;
                int y = cy + dy;
                if (x >= 0 && x < size && y >= 0 && y < size) {
                    setModule(dark, fixed, x, y, dist != 2 && dist != 4);
                }
            }
        }
    }

    private static void drawFormatBits(boolean[][] dark, boolean[][] fixed, int mask) {
        int size = dark.length;
        int data = 1 << 3 | mask;
        int rem = data;
        for (int i = 0; i < 10; i++) {
            rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        }
        int bits = (data << 10 | rem) ^ 0x5412;
        for (int i = 0; i <= 5; i++) {
            setModule(dark, fixed, 8, i, ((bits >>> i) & 1) != 0);
        }
        setModule(dark, fixed, 8, 7, ((bits >>> 6) & 1) != 0);
        setModule(dark, fixed, 8, 8, ((bits >>> 7) & 1) != 0);
        setModule(dark, fixed, 7, 8, ((bits >>> 8) & 1) != 0);
        for (int i = 9; i < 15; i++) {
            setModule(dark, fixed, 14 - i, 8, ((bits >>> i) & 1) != 0);
        }
        for (int i = 0; i < 8; i++) {
            setModule(dark, fixed, size - 1 - i, 8, ((bits >>> i) & 1) != 0);
        }
        for (int i = 8; i < 15; i++) {
            setModule(dark, fixed, 8, size - 15 + i, ((bits >>> i) & 1) != 0);
        }
        setModule(dark, fixed, 8, size - 8, true);
    }

    /** Splits data into blocks, adds Reed-Solomon codewords to each and interleaves them. */
    private static byte[] addErrorCorrection(byte[] data, int version) {
        int ecLen = EC_PER_BLOCK[version - 1];
        int blocks = BLOCKS[version - 1];
        int shortLen = data.length / blocks;
        int longBlocks = data.length % blocks;
        byte[] divisor = new byte[ecLen];
        divisor[ecLen - 1] = 1;
        int root = 1;
        for (int i = 0; i < ecLen; i++) {
            for (int k = 0; k < ecLen; k++) {
                divisor[k] = (byte) multiply(divisor[k] & 0xFF, root);
                if (k + 1 < ecLen) {
                    divisor[k] ^= divisor[k + 1];
                }
            }
            root = multiply(root, 2);
        }
        byte[][] dataBlocks = new byte[blocks][];
        byte[][] ecBlocks = new byte[blocks][];
        for (int b = 0, off = 0; b < blocks; b++) {
            int len = shortLen + (b >= blocks - longBlocks ? 1 : 0);
            dataBlocks[b] = java.util.Arrays.copyOfRange(data, off, off + len);
            off += len;
            byte[] ec = new byte[ecLen];
            for (byte d : dataBlocks[b]) {
                int factor = (d ^ ec[0]) & 0xFF;
                System.arraycopy(ec, 1, ec, 0, ecLen - 1);
                ec[ecLen - 1] = 0;
                for (int k = 0; k < ecLen; k++) {
                    ec[k] ^= (byte) multiply(divisor[k] & 0xFF, factor);
                }
            }
            ecBlocks[b] = ec;
        }
        byte[] out = new byte[data.length + ecLen * blocks];
        int n = 0;
        for (int i = 0; i <= shortLen; i++) {
            for (int b = 0; b < blocks; b++) {
                if (i < dataBlocks[b].length) {
                    out[n++] = dataBlocks[b][i];
                }
            }
        }
        for (int i = 0; i < ecLen; i++) {
            for (int b = 0; b < blocks; b++) {
                out[n++] = ecBlocks[b][i];
            }
        }
        return out;
    }

    private static int multiply(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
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
