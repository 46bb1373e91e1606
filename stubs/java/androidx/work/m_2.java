// Stand-in for an R8-merged Runnable that landed in this package (renamed androidx.work.m_2): kind 14 is
// AndroidX core's font-retrieved task; the app registers no
// font listener, so running it tells nothing further (as fonts.FontFailureTask).
package androidx.work;

public final class m_2 implements Runnable {

    public m_2(int kind, Object target, Object value) {
    }

    @Override
    public void run() {
    }
}
