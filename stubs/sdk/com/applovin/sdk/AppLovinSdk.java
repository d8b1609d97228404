/*
 * Stand-in for the AppLovin MAX SDK (ad services are not rebuilt here): only the members that the
 * app calls. Ads are served from this machine; nothing is sent anywhere.
 */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public void setMediationProvider(String mediationProvider) {
        // No mediation here: the stand-in serves every ad itself.
    }

    /** Initialisation has nothing to wait for, so the listener is called at once. */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }
}
