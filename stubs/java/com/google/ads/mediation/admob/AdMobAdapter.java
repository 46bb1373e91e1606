// Stand-in for AdMob's AdMobAdapter: only its class literal is used, as the key of network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
