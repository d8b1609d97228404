/*
 * Stand-in for the IronSource SDK (ad services are not rebuilt here): only the members that the
 * app calls. Interstitials are served from this machine; nothing is sent anywhere.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.util.Arrays;

public class IronSource {

    public enum AD_UNIT {
        INTERSTITIAL
    }

    private static boolean interstitialInitialised;
    private static boolean interstitialReady;
    private static InterstitialListener interstitialListener;

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        interstitialInitialised |= Arrays.asList(adUnits).contains(AD_UNIT.INTERSTITIAL);
    }

    /** Makes one interstitial ready, once the interstitial unit is initialised. */
    public static void loadInterstitial() {
        interstitialReady |= interstitialInitialised;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    /** Shows the ready interstitial and uses it up; with none ready the show fails. */
    public static void showInterstitial(String placementName) {
        if (!interstitialReady) {
            interstitialListener.onInterstitialAdShowFailed(new IronSourceError());
            return;
        }
        interstitialReady = false;
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdShowSucceeded();
        interstitialListener.onInterstitialAdClosed();
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
