/*
 * A stateless singleton that groups subtitle, networking and timing helpers behind several
 * interfaces. The subtitle methods map a format's MIME type to a track kind, a decoder and a
 * support flag, and the VobSub case parses header text inline. Static helpers binary-search a
 * sorted, newline-separated byte string, build ALPN protocol bytes, and derive retry delays and
 * backoff from load errors. The remaining methods sync a shared clock value once, and create and
 * shut down cached thread pools.
 */
package app.inappmessaging.subtitle;

import a4.i_2;

import android.os.SystemClock;

import bb.u_2;

import cj.g_2;
import cj.x_2;

import eh.m_2;

import j4.f_2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import li.a0_2;

import m4.t_2;

import u1.m0_2;
import u1.q_2;

import vf.l4_2;
import vf.v0_2;

import x1.g0_2;

import x2.j_2;
import x2.l_2;

import y3.k;

import z1.s;
import z1.v_2;

public final class Event implements da.a_2, u7.c_2,
        l4_2, j_2, k {

    public static final Event INSTANCE = new Event();

    // 在按行排序、以换行分隔的字节串中二分查找由各段以 '.' 连接而成的行，找到则返回该行。
    public static final String indexOfBytes(cj.j_2 prefix, cj.j_2[] suffixes, int limit) {
        cj.j_2 byteString = yi.a_2.b;
        // The search range [lowerBound, upperBound) is in byte offsets over prefix and shrinks by
        // whole lines; when it becomes empty the method returns null.
        int upperBound = prefix.d();
        int lowerBound = 0;
        while (lowerBound < upperBound) {
            int textSplitEnd;
            // 从中点回退到所在行的前一个换行符
            for (textSplitEnd = (lowerBound + upperBound) / 2;
                    textSplitEnd > -1 && prefix.i(textSplitEnd) != 10;
                    textSplitEnd--) {
            }
            int lineStart = textSplitEnd + 1;
            // The scan starts one byte past lineStart, so each line, including the last, must hold
            // at least one byte and end in byte 10.
            int offset = 1;
            int lineEnd;
            while (true) {
                lineEnd = lineStart + offset;
                if (prefix.i(lineEnd) == 10) {
                    break;
                }
                offset++;
            }
            int cmpLength = lineEnd - lineStart;
            // The target is the segments from index limit onward with a '.' (46) between them.
            // suffixLength is the position inside the current segment and suffixIndex the position
            // in the line.
            int labelIndex = limit;
            boolean suffixNeedsSymbol = false;
            int suffixLength = 0;
            int suffixIndex = 0;
            int targetCmp;
            while (true) {
                int targetByte;
                if (suffixNeedsSymbol) {
                    targetByte = 46;
                    suffixNeedsSymbol = false;
                } else {
                    targetByte = suffixes[labelIndex].i(suffixLength) & 255;
                }
                // Bytes are masked with 255, so the order is unsigned. For example, segments
                // "a","b" against the line "a.c" match 'a' and '.', then 'b'-'c' gives -1, so the
                // search moves to earlier lines.
                targetCmp = targetByte - (prefix.i(lineStart + suffixIndex) & 255);
                if (targetCmp != 0) {
                    break;
                }
                suffixIndex++;
                suffixLength++;
                // A finished segment moves labelIndex on and sets suffixLength to -1, so the '.'
                // step brings it back to 0.
                if (suffixIndex == cmpLength) {
                    break;
                }
                if (suffixes[labelIndex].d() != suffixLength) {
                    continue;
                }
                if (labelIndex == suffixes.length - 1) {
                    break;
                }
                labelIndex++;
                suffixLength = -1;
                suffixNeedsSymbol = true;
            }
            if (targetCmp >= 0) {
                if (targetCmp > 0) {
                    lowerBound = lineEnd + 1;
                    continue;
                }
                // All compared bytes were equal, so the leftover lengths decide. Equal leftovers
                // return the line, and a longer target leftover moves the search to later lines.
                int targetDiff = cmpLength - suffixIndex;
                int suffixDiff = suffixes[labelIndex].d() - suffixLength;
                for (int bn = labelIndex + 1; bn < suffixes.length; bn++) {
                    suffixDiff += suffixes[bn].d();
                }
                if (suffixDiff >= targetDiff) {
                    if (suffixDiff <= targetDiff) {
                        return prefix.o(lineStart, cmpLength + lineStart)
                                .n(ai.b_2.a);
                    }
                    lowerBound = lineEnd + 1;
                    continue;
                }
            }
            // Here the target sorts before this line, so the upper bound drops to the newline that
            // ends the previous line.
            upperBound = textSplitEnd;
        }
        return null;
    }

    /**
     * Drops every HTTP_1_0 entry, then maps each remaining a0_2 to its t field, keeping the input
     * order. A null list fails at getClass with NullPointerException.
     */
    public static ArrayList retainNegotiatedProtocols(List protocols) {
        protocols.getClass();
        ArrayList protoList = new ArrayList();
        for (Object next : protocols) {
            if (((a0_2) next) != a0_2.HTTP_1_0) {
                protoList.add(next);
            }
        }
        ArrayList dest = new ArrayList(m_2.V(protoList));
        for (Object protocol : protoList) {
            dest.add(((a0_2) protocol).t);
        }
        return dest;
    }

    /**
     * Each retained name is written through R with its character count and then through Y with its
     * text, giving length-prefixed entries; "h2" becomes 2 followed by its text. The count equals
     * the byte length only for single-byte characters.
     */
    public static byte[] toAlpnBytes(List protocols) {
        protocols.getClass();
        g_2 buffer = new g_2();
        for (Object name : retainNegotiatedProtocols(protocols)) {
            String protoString = (String) name;
            int byteCount = protoString.length();
            buffer.R(byteCount);
            buffer.Y(protoString);
        }
        return buffer.F(buffer.u);
    }

    @Override
    public final void a() {
        // The outer lock stops two callers from both computing the value. Lock b is held only
        // around the flag check and the writes, not during the y2.b_2.a() call, and d and c are
        // then set together under it.
        synchronized (y2.b_2.a) {
            Object clockLock = y2.b_2.b;
            synchronized (clockLock) {
                if (y2.b_2.c) {
                    return;
                }
            }
            final long elapsedAtSync = y2.b_2.a();
            synchronized (clockLock) {
                SystemClock.elapsedRealtime();
                y2.b_2.d = elapsedAtSync;
                y2.b_2.c = true;
            }
        }
    }

    public static f_2 getRetryDelay(x2.g_2 state, x_2 error) {
        IOException e = (IOException) error.v;
        if (!(e instanceof v_2)) {
            return null;
        }
        final int responseCode = ((v_2) e).v;
        // Only a v_2 with one of these six codes gets a delay; anything else, including a null
        // cause, returns null. For a 404 where state.a(1) is false and state.a(2) is true, the
        // result is f_2(2, 60000).
        if (responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 || responseCode == 500 || responseCode == 503) {
            if (state.a(1)) {
                return new f_2(1, 300000L);
            }
            if (state.a(2)) {
                return new f_2(2, 60000L);
            }
        }
        return null;
    }

    public static long getBackoffMillis(x_2 loadError) {
        Throwable e = (IOException) loadError.v;
        while (e != null) {
            // 不可重试的错误沿原因链查找，命中则返回未设定时间
            if ((e instanceof m0_2)
                    || (e instanceof FileNotFoundException)
                    || (e instanceof s)
                    || (e instanceof l_2)
                    || ((e instanceof z1.j_2) && ((z1.j_2) e).t == 2008)) {
                return -9223372036854775807L;
            }
            e = e.getCause();
        }
        // The delay is (u - 1) * 1000 ms, capped at 5000: u=1 gives 0, u=3 gives 2000, and u=7
        // gives 5000.
        return Math.min((loadError.u - 1) * 1000, 5000);
    }

    @Override
    public final void b() {}

    /**
     * vobsub, dvbsubs, pgs, mp4-vtt and tx3g map to 2, and subrip, ttml, vtt and ssa map to 1. A
     * null MIME type is matched as empty and reaches the default branch.
     */
    @Override
    public final int h(q_2 fmt) {
        switch (fmt.n != null ? fmt.n : "") {
            case "application/vobsub":
            case "application/dvbsubs":
            case "application/pgs":
            case "application/x-mp4-vtt":
            case "application/x-quicktime-tx3g":
                return 2;

            case "application/x-subrip":
            case "application/ttml+xml":
            case "text/vtt":
            case "text/x-ssa":
                return 1;

            default:
                ai.a_2.s(com.google.android.gms.internal.ads.b_2.m("Unsupported MIME type: ", fmt.n));
                return 0;
        }
    }

    /**
     * fmt.q is passed to the dvbsubs, tx3g and ssa decoders. VobSub reads its first entry as UTF-8
     * text, so that list must not be empty.
     */
    @Override
    public final y3.m_2 j(q_2 fmt) {
        List list;
        list = fmt.q;
        switch (fmt.n != null ? fmt.n : "") {
            case "application/vobsub":
                u_2 result = new u_2();
                result.t = new x1.u_2();
                result.u = new x1.u_2();
                g4.a_2 vobsubHeader = new g4.a_2();
                result.v = vobsubHeader;
                String content = new String((byte[]) list.get(0), StandardCharsets.UTF_8).trim();
                String str1 = g0_2.a_4;
                for (String line : content.split("\\r?\\n", -1)) {
                    if (line.startsWith("palette: ")) {
                        // substring(9) skips "palette: ". Each entry is parsed as hex, and a bad
                        // entry is logged and left as 0; "ff0000, 00ff00" gives {16711680, 65280}.
                        String[] strings = line.substring(9).split(",", -1);
                        vobsubHeader.d = new int[strings.length];
                        for (int i = 0; i < strings.length; i++) {
                            int v = 0;
                            String s = strings[i].trim();
                            try {
                                v = Integer.parseInt(s, 16);
                            } catch (RuntimeException e) {
                                x1.a_2.m("VobsubParser", "Parsing color failed", e);
                            }
                            vobsubHeader.d[i] = v;
                        }
                    } else if (line.startsWith("size: ")) {
                        // "720x480" sets e=720, f=480 and b=true. A failure parsing the second
                        // number leaves e set and b false.
                        String[] split2 = line.substring(6).trim().split("x", -1);
                        if (split2.length != 2) {
                            x1.a_2.l("VobsubParser", "Ignoring malformed IDX size line: '" + line + "'");
                        } else {
                            try {
                                vobsubHeader.e = Integer.parseInt(split2[0]);
                                vobsubHeader.f = Integer.parseInt(split2[1]);
                                vobsubHeader.b = true;
                            } catch (RuntimeException e2) {
                                x1.a_2.m("VobsubParser", "Parsing IDX failed", e2);
                            }
                        }
                    }
                }
                return result;

            case "application/dvbsubs":
                return new i_2(list);

            case "application/x-quicktime-tx3g":
                return new f4.a_2(list);

            case "application/x-subrip":
                return new d4.a_2();

            case "application/ttml+xml":
                return new e4.e_2();

            case "application/pgs":
                return new c6.i_2(1);

            case "application/x-mp4-vtt":
                return new db.c_2(25);

            case "text/vtt":
                return new t_2(6);

            case "text/x-ssa":
                return new c4.a_2(list);

            default:
                ai.a_2.s(com.google.android.gms.internal.ads.b_2.m("Unsupported MIME type: ", fmt.n));
                return null;
        }
    }

    public final int mapTrackType(int dataType) {
        return dataType == 7 ? 6 : 3;
    }

    @Override
    public final boolean supportsFormat(q_2 format) {
        // Accepts exactly the nine MIME types that h and j handle. A null type fails every check
        // and returns false.
        String str = format.n;
        return Objects.equals(str, "text/x-ssa")
                || Objects.equals(str, "text/vtt")
                || Objects.equals(str, "application/x-mp4-vtt")
                || Objects.equals(str, "application/x-subrip")
                || Objects.equals(str, "application/x-quicktime-tx3g")
                || Objects.equals(str, "application/pgs")
                || Objects.equals(str, "application/vobsub")
                || Objects.equals(str, "application/dvbsubs")
                || Objects.equals(str, "application/ttml+xml");
    }

    @Override
    public final void g(Object o) {
        ((List) o).clear();
    }

    @Override
    public final Object c() {
        // Each call creates a new cached pool whose threads come from the factory v0_2.e builds
        // from "grpc-okhttp-%d". f shuts a pool down, which lets queued tasks finish but rejects
        // new ones.
        return Executors.newCachedThreadPool(v0_2.e("grpc-okhttp-%d"));
    }

    @Override
    public final void f(Object o) {
        ((ExecutorService) o).shutdown();
    }
}
