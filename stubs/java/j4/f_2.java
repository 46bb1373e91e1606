// Stand-in for Media3's LoadErrorHandlingPolicy.FallbackSelection (renamed j4.f_2).
package j4;

public final class f_2 {
    public f_2(int type, long exclusionDurationMs) {
    }
}
