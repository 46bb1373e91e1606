// Stand-in for AndroidX WindowInsetsAnimationCompat (R8 name r0.h1_2): the animated inset types and progress.
package r0;

public final class h1_2 {

    /** Impl (R8 name). */
    public final Impl a;

    public h1_2(int typeMask, float fraction) {
        this.a = new Impl(typeMask, fraction);
    }

    public static final class Impl {
        private final int typeMask;
        private float fraction;

        Impl(int typeMask, float fraction) {
            this.typeMask = typeMask;
            this.fraction = fraction;
        }

        /** getInterpolatedFraction (R8 name). */
        public float a() {
            // Uninterpolated here; AndroidX applies any set interpolator.
            return fraction;
        }

        /** getTypeMask (R8 name). */
        public int d() {
            return typeMask;
        }
    }
}
