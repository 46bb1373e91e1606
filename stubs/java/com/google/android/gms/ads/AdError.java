// Stand-in for AdMob's AdError: a code, a message and the reporting domain.
package com.google.android.gms.ads;

public class AdError {

    public final int code;
    public final String message;
    public final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        // A plain summary here; AdMob's AdError gives a JSON text.
        return "AdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
