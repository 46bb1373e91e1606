// Stand-in for Firebase measurement's event interceptor interface (renamed zzjp).
package com.google.android.gms.measurement.internal;

public interface zzjp {
}
