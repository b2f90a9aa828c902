// Stand-in helper for Google Mobile Ads: delivers the SDK's callbacks on the main thread, as the SDK does.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class MobileAdsMainThread {
    /** Every load ends here: no ad service is reachable. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private MobileAdsMainThread() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad service is reachable: no fill.", "com.google.android.gms.ads");
    }
}
