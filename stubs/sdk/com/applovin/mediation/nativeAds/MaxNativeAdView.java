/*
 * Stand-in for the AppLovin MAX SDK (ad services are not rebuilt here): only the members that the
 * app calls. Ads are served from this machine; nothing is sent anywhere.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A plain native ad: a grey block with the word "Ad". */
public class MaxNativeAdView extends TextView {

    public MaxNativeAdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
        setMinHeight((int) (60 * context.getResources().getDisplayMetrics().density));
    }
}
