/*
 * Wraps one SharedPreferences instance and uses it to store an API key and to read a product ID
 * and an extended-license flag, falling back to fixed defaults when a read fails. Every access
 * goes through sp(), and equality, hashing and the text form all depend only on that wrapped
 * instance.
 */
package androidx.nemosofts;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Keep;

import java.util.Objects;

import x4.StringUtils;

@Keep
public final class Nemosofts extends StringUtils {

    private static final String TAG = "EnvatoTAG";
    public static final String ENVATO = "envato";
    public static final String APPLICATION_ID = "application_id";
    public static final String IS_ADD_DATA = "isDataAdd";
    public static final String PRODUCT_ID = "product_id";
    public static final String API_KEY = "api_key";
    public static final String LICENSE = "is_extended";

    /**
     * Set once by the constructors and read through sp(); equals and hashCode compare this
     * reference.
     */
    private final SharedPreferences sp;

    public Nemosofts(Context context) {
        // Opens the private preferences file named by ENVATO and hands it to the other
        // constructor.
        this(context.getSharedPreferences(ENVATO, Context.MODE_PRIVATE));
    }

    public Nemosofts(SharedPreferences sp) {
        this.sp = sp;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test also rejects null, so two wrappers are equal exactly when
        // Objects.equals holds for their preferences.
        if (!(o instanceof Nemosofts)) return false;
        Nemosofts that = (Nemosofts)o;
        return Objects.equals(this.sp, that.sp);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(sp);
    }

    /**
     * apply() writes in the background; any exception while editing is logged under TAG rather
     * than thrown.
     */
    public void setVerificationCode(String ApiKey) {
        try {
            SharedPreferences.Editor editor = sp().edit();
            editor.putString(API_KEY, ApiKey);
            editor.apply();
        } catch (Exception e) {
            Log.e(TAG, "Error setVerificationCode", e);
        }
    }

    /**
     * Falls back to the nine-zero default when the key is absent or the read throws, for example
     * when a non-string is stored under PRODUCT_ID.
     */
    public String getProductID() {
        String productId = "000000000";
        try {
            productId = sp().getString(PRODUCT_ID, "000000000");
        } catch(Exception ignore) {}
        return productId;
    }

    /**
     * Same fallback pattern as getProductID: false when the key is missing or the read throws.
     */
    public Boolean isExtendedLicense() {
        Boolean isExtended = false;
        try {
            isExtended = sp().getBoolean(LICENSE, false);
        } catch(Exception ignore) {}
        return isExtended;
    }

    public SharedPreferences sp() {
        return sp;
    }

    @Override
    public String toString() {
        Object[] values = {sp};
        // Splitting the fixed name list on ";" gives one name, "sp", paired by index with values,
        // so the result reads "Nemosofts[sp=<preferences>]" with ", " only between entries.
        String[] names = "sp".length() == 0
                ? new String[]{}
                : "sp".split(";");

        StringBuilder builder = new StringBuilder("Nemosofts[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i])
                    .append("=")
                    .append(values[i]);
            if (i != names.length - 1)
                builder.append(", ");
        }
        builder.append("]");
        return builder.toString();
    }
}
