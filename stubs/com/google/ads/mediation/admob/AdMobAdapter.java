// Stand-in for the Google Mobile Ads AdMob mediation adapter: named only as a class literal for network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
