/*
 * Shows a screen titled with the launching intent's "name" extra plus " Phone", fills a container
 * with an AppLovin MAX native ad, and moves on to one of two screens when the connect button is
 * pressed. The "show_rate_app_option" preference, which FirstSplashActivity stores from its server
 * response, picks the target: exactly "yes" opens LastStepActivity, and any other value, including
 * the empty default when nothing was stored, opens ItWorksActivity with the name passed on as
 * "country". An ironSource interstitial is preloaded in onCreate. On click it is shown only if
 * ready, and its close callback does the navigation; otherwise navigation happens at once.
 */
package com.dalrimex.aethersx2.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.dalrimex.aethersx2.R;

import java.util.Objects;

public class DescriptionActivity extends AppCompatActivity {

    private Button connect;
    /**
     * Read on every click rather than once, so the click sees whatever value the splash screen
     * stored before this screen opened.
     */
    private SharedPreferences show_rate_app_option;
    private ImageView flag;
    private TextView name;


    private String ironsource_app_id;
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * The native ad currently displayed, kept so it can be destroyed when a replacement arrives
     * and again in onDestroy.
     */
    private MaxAd nativeAd;



    @Override


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        actionBar.setTitle(getResources().getString(R.string.app_name));

        show_rate_app_option = getSharedPreferences("show_rate_app_option", Context.MODE_PRIVATE);

        flag = findViewById(R.id.flag);

        name = findViewById(R.id.name);
        // If the intent carries no "name" extra, string concatenation turns the null into the text
        // "null Phone".
        name.setText(getIntent().getStringExtra("name")+" Phone");

        ironsource_app_id = getResources().getString(R.string.ironsource);

        // Loading starts as soon as the screen opens, so an interstitial may be ready by the time
        // the user taps connect; the click handlers test isInterstitialReady before showing one.
        IronSource.init(this, ironsource_app_id, IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.loadInterstitial();

        FrameLayout nativeAdContainer = findViewById(R.id.native_ad_layout);

        // loadAd is called only from the SDK initialization callback below, so the listener is
        // already attached before any ad can arrive.
        nativeAdLoader = new MaxNativeAdLoader(getResources().getString(R.string.intro_pages_native_applovin_id), this);

        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                // The loader can deliver more than one ad over the screen's life, so the previous
                // one is destroyed before its reference is overwritten.
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd);
                }

                // Store the new native ad
                nativeAd = ad;

                // Clear any existing views before adding the ad view
                nativeAdContainer.removeAllViews();

                // Add the ad view to your view hierarchy
                nativeAdContainer.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(String s, MaxError maxError) {

            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {
            }
        });


        // Initialize AppLovin SDK
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // Once SDK is initialized, load ads
                nativeAdLoader.loadAd();
            }
        });

        connect = findViewById(R.id.connect);
        connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty-string default keeps equals from failing on a missing key, and only
                // the exact string "yes" takes this branch.
                if (show_rate_app_option.getString( "show_rate_app_option", "").equals("yes")){
                    if (IronSource.isInterstitialReady()) {
                    // Registered just before showing, so the close callback navigates to this
                    // branch's target; the setter replaces the listener the splash screen
                    // installed.
                    IronSource.setInterstitialListener(new InterstitialListener() {
                        @Override
                        public void onInterstitialAdReady() {

                        }

                        @Override
                        public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

                        }

                        @Override
                        public void onInterstitialAdOpened() {

                        }

                        @Override
                        public void onInterstitialAdShowSucceeded() {

                        }

                        @Override
                        public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                        }

                        @Override
                        public void onInterstitialAdClicked() {
                        }

                        @Override
                        public void onInterstitialAdClosed() {
                            // This branch does not call finish, so this screen stays on the back
                            // stack under LastStepActivity, unlike the ItWorksActivity branch.
                            Intent next_activity = new Intent(DescriptionActivity.this, LastStepActivity.class);
                            startActivity(next_activity);
                        }
                    });
                    IronSource.showInterstitial("DefaultInterstitial");
                    } else {
                        // No interstitial is ready, so the user goes straight on without an ad.
                        Intent next_activity = new Intent(DescriptionActivity.this, LastStepActivity.class);
                        startActivity(next_activity);
                    }
                }
                else {
                if (IronSource.isInterstitialReady()) {
                    IronSource.setInterstitialListener(new InterstitialListener() {
                        @Override
                        public void onInterstitialAdReady() {

                        }

                        @Override
                        public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

                        }

                        @Override
                        public void onInterstitialAdOpened() {

                        }

                        @Override
                        public void onInterstitialAdShowSucceeded() {

                        }

                        @Override
                        public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                        }

                        @Override
                        public void onInterstitialAdClicked() {
                        }

                        @Override
                        public void onInterstitialAdClosed() {
                            Intent next_activity = new Intent(DescriptionActivity.this, ItWorksActivity.class);
                            // The original "name" extra is forwarded unchanged under the key
                            // "country".
                            next_activity.putExtra("country", getIntent().getStringExtra("name"));
                            startActivity(next_activity);
                            // Finishing removes this screen, so leaving ItWorksActivity does not
                            // return here.
                            finish();
                        }
                    });
                    IronSource.showInterstitial("DefaultInterstitial");
                } else {
                    Intent next_activity = new Intent(DescriptionActivity.this, ItWorksActivity.class);
                    next_activity.putExtra("country", getIntent().getStringExtra("name"));
                    startActivity(next_activity);
                    finish();
                }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // ironSource is told about resume and pause so it can track whether the activity is in the
        // foreground.
        IronSource.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    /**
     * The native ad and its loader are released when the screen goes.
     */
    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        nativeAdLoader.destroy();
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // super is not called, so Back never leaves this screen; the connect button is the only
        // way forward.
        Toast.makeText(this, "Continue to get a free VPN lifetime access!", Toast.LENGTH_SHORT).show();
    }

}
