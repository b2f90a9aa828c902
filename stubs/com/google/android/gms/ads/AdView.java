// Stand-in for Google Mobile Ads' banner AdView: an empty view whose every load ends in onAdFailedToLoad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The request and unit id are ignored, whereas the SDK would fetch a banner and could call
     * onAdLoaded.
     */
    public void loadAd(AdRequest adRequest) {
        MobileAdsMainThread.post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(MobileAdsMainThread.noFill());
            }
        });
    }
}
