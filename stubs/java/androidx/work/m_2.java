// Stand-in for an R8-merged Runnable that landed in this package (renamed androidx.work.m_2): kind 14 is
// AndroidX core's font-retrieved task, carrying the typeface to its dispatcher; the app registers no
// font listener, so running it tells nothing further (as fonts.FontFailureTask).
package androidx.work;

public final class m_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public m_2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
