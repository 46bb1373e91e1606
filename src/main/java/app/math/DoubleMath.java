package app.math;

import java.math.RoundingMode;

import nb.l_2;

/**
 * Arithmetic helpers for {@code double} values.
 */
public abstract class DoubleMath {

    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0);
    }

    /**
     * Returns {@code true} if {@code x} represents a mathematical integer.
     */
    public static boolean isMathematicalInteger(double x) {
        // Zero is accepted directly. Its Math.getExponent is -1023, which would fail the bit-count
        // comparison.
        return com.bumptech.glide.d_2.i(x)
                && (x == 0.0 || 52 - Long.numberOfTrailingZeros(com.bumptech.glide.d_2.h(x)) <= Math.getExponent(x));
    }

    /**
     * Returns {@code true} if {@code x} is exactly a power of two.
     */
    public static boolean isPowerOfTwo(double x) {
        if (x > 0.0 && com.bumptech.glide.d_2.i(x)) {
            long xBits = com.bumptech.glide.d_2.h(x);
            // true when at most one bit is set
            return (xBits & (xBits - 1)) == 0;
        }
        return false;
    }

    /**
     * Returns the base-two logarithm of {@code value}, rounded up.
     */
    public static int log2Ceiling(double value) {
        // The mode is fixed, so only the CEILING case below is ever taken.
        RoundingMode mode = RoundingMode.CEILING;
        com.bumptech.glide.e_2.f("x must be positive and finite", value > 0.0 && com.bumptech.glide.d_2.i(value));
        int exponent = Math.getExponent(value);
        // Double.MIN_EXPONENT is -1022. Subnormal values report -1023 and take the else branch.
        if (Math.getExponent(value) >= Double.MIN_EXPONENT) {
            // normal value: the exponent is the floor of the base-two logarithm
            boolean increment;
            switch (mode) {
                case UNNECESSARY:
                    l_2.e(
                            isPowerOfTwo(value));
                    // fall through
                case FLOOR:
                    increment = false;
                    break;
                case CEILING:
                    // For 5.0, the exponent 2 rounds up to 3. For 8.0 the result stays 3. For
                    // 0.75, the exponent -1 becomes 0.
                    increment = !isPowerOfTwo(value);
                    break;
                case DOWN:
                    increment = exponent < 0 & !isPowerOfTwo(value);
                    break;
                case UP:
                    increment = exponent >= 0 & !isPowerOfTwo(value);
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN:
                    // This keeps the mantissa scaled into [1, 2). A square above 2 means the
                    // fractional part of the logarithm exceeds one half.
                    double xScaled = Double.longBitsToDouble(Double.doubleToRawLongBits(value) & 0xfffffffffffffL | 0x3ff0000000000000L);
                    increment = xScaled * xScaled > 2.0;
                    break;
                default:
                    com.google.android.gms.cloudmessaging.a_2.s();
                    return 0;
            }
            return increment ? exponent + 1 : exponent;
        } else {
            // subnormal value: scale up by 2^52 and take 52 off the result
            return log2Ceiling(value * 4.503599627370496E15) - 52;
        }
    }

}
