// Stand-in for Firebase measurement's scion interface (renamed zzlk): the calls the app's
// MeasurementDelegate forwards.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface zzlk {
    void zza(String origin, String name, Bundle params);

    void zzb(String origin, String name, Bundle params, long timestamp);

    Map zzd(String origin, String propertyNamePrefix, boolean includeInternal);

    void zze(zzjp interceptor);

    void zzf(zzjq listener);

    void zzg(zzjq listener);

    String zzh();

    String zzi();

    String zzj();

    String zzk();

    long zzl();

    void zzm(String adUnitId);

    void zzn(String adUnitId);

    void zzo(Bundle conditionalUserProperty);

    void zzp(String name, String origin, Bundle params);

    List zzq(String origin, String propertyNamePrefix);

    int zzr(String origin);

    Object zzx(int type);
}
