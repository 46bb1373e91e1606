// Stand-in for Firebase measurement's OnEventListener interface (renamed zzjq).
package com.google.android.gms.measurement.internal;

public interface zzjq {
}
