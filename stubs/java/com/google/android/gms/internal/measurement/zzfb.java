// Stand-in for Firebase measurement's SDK client (renamed zzfb): analytics can't be had here, so
// it drops events and listeners, keeps conditional user properties, and sends nothing.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class zzfb {

    public final List<Bundle> conditionalUserProperties = new ArrayList<>();
    private final String appInstanceId = java.util.UUID.randomUUID().toString();

    // logEvent(origin, name, params)
    public void zzi(String origin, String name, Bundle params) {
    }

    public void zzj(String origin, String name, Bundle params, long timestamp) {
    }

    // getUserProperties
    public Map zzC(String origin, String propertyNamePrefix, boolean includeInternal) {
        return new HashMap();
    }

    public void zzd(zzjp interceptor) {
    }

    public void zzf(zzjq listener) {
    }

    public void zzg(zzjq listener) {
    }

    // current screen name
    public String zzA() {
        return null;
    }

    // current screen class
    public String zzB() {
        return null;
    }

    // GMP app id
    public String zzy() {
        return null;
    }

    // app instance id
    public String zzx() {
        return appInstanceId;
    }

    // next event id
    public long zzz() {
        return System.nanoTime();
    }

    // beginAdUnitExposure
    public void zzu(String adUnitId) {
    }

    // endAdUnitExposure
    public void zzv(String adUnitId) {
    }

    // setConditionalUserProperty
    public void zzl(Bundle conditionalUserProperty) {
        conditionalUserProperties.add(conditionalUserProperty);
    }

    // clearConditionalUserProperty
    public void zzm(String name, String origin, Bundle params) {
        conditionalUserProperties.removeIf(p -> name != null && name.equals(p.getString("name")));
    }

    public List zzn(String origin, String propertyNamePrefix) {
        // Origin and prefix are ignored; the real client filters properties by name prefix.
        return new ArrayList(conditionalUserProperties);
    }

    // max user properties
    public int zzF(String origin) {
        return 25;
    }

    // getTestFlag(type)
    public Object zzJ(int type) {
        return null;
    }
}
