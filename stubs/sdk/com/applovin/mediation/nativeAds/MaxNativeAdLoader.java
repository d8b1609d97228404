/*
 * Stand-in for the AppLovin MAX SDK (ad services are not rebuilt here): only the members that the
 * app calls. Ads are served from this machine; nothing is sent anywhere.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {

    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** Every load succeeds and hands the listener a plain ad view. */
    public void loadAd() {
        listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd());
    }

    public void destroy(MaxAd ad) {
        // A stand-in ad holds nothing to release.
    }

    public void destroy() {
        // Nor does this loader.
    }
}
