/*
 * Adapts a zzfb instance to the zzlk interface by forwarding each interface call to one delegate
 * method with the same arguments and returning its result unchanged. The class keeps no state
 * beyond the delegate set in the constructor and adds no checks or conversions, so behavior on
 * null or invalid input is whatever the delegate does.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzfb;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate implements zzlk {
    /**
     * Final and set once; every method reads it with no synchronization of its own.
     */
    public final zzfb delegate;

    public MeasurementDelegate(zzfb measurementDelegate) {
        this.delegate = measurementDelegate;
    }

    @Override
    public final void zza(String name, String event, Bundle extras) {
        delegate.zzi(name, event, extras);
    }

    @Override
    public final void zzb(String name, String event, Bundle extras, long timestamp) {
        delegate.zzj(name, event, extras, timestamp);
    }

    @Override
    public final Map zzd(String value, String flag, boolean enabled) {
        return delegate.zzC(value, flag, enabled);
    }

    @Override
    public final void zze(zzjp buffer) {
        // Interface and delegate method names differ, so this maps zze to zzd; the pairing for
        // each method must be read from its body.
        delegate.zzd(buffer);
    }

    @Override
    public final void zzf(zzjq listener) {
        delegate.zzf(listener);
    }

    @Override
    public final void zzg(zzjq provider) {
        delegate.zzg(provider);
    }

    @Override
    public final String zzh() {
        // zzh, zzi, zzj and zzk forward to zzA, zzB, zzy and zzx respectively, which is not an
        // alphabetical pairing.
        return delegate.zzA();
    }

    @Override
    public final String zzi() {
        return delegate.zzB();
    }

    @Override
    public final String zzj() {
        return delegate.zzy();
    }

    @Override
    public final String zzk() {
        return delegate.zzx();
    }

    @Override
    public final long zzl() {
        return delegate.zzz();
    }

    @Override
    public final void zzm(String token) {
        delegate.zzu(token);
    }

    @Override
    public final void zzn(String appId) {
        delegate.zzv(appId);
    }

    @Override
    public final void zzo(Bundle bundle) {
        delegate.zzl(bundle);
    }

    @Override
    public final void zzp(String platform, String version, Bundle data) {
        delegate.zzm(platform, version, data);
    }

    @Override
    public final List zzq(String name, String filter) {
        return delegate.zzn(name, filter);
    }

    @Override
    public final int zzr(String filterType) {
        return delegate.zzF(filterType);
    }

    @Override
    public final Object zzx(int eventCode) {
        return delegate.zzJ(eventCode);
    }
}
