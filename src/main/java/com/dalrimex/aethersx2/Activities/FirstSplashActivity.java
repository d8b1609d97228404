/*
 * Runs the first splash screen. While a progress animation plays, it fetches the
 * "show_rate_app_option" setting from the URL in the domaine_name string into shared preferences,
 * loads an AppLovin MAX native ad into a container, and preloads an ironSource interstitial. After
 * 10 seconds the animation and hint are hidden and a continue button appears. Pressing it checks
 * connectivity, then either shows the interstitial, whose close callback opens IntroPagesActivity,
 * or opens it directly when no ad is ready. Without a network a dialog appears whose Retry
 * recreates the activity, repeating the whole sequence.
 */
package com.dalrimex.aethersx2.Activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirstSplashActivity extends AppCompatActivity {

    private MaxNativeAdLoader nativeAdLoader;
    private MaxAd nativeAd;

    private LottieAnimationView load;
    private Button continue_btn;
    private TextView bePatient;

    /**
     * Created per activity instance in onCreate and stopped in onDestroy, so each Retry builds a
     * fresh queue.
     */
    private RequestQueue queue;

    /**
     * Same preference file and key that DescriptionActivity reads to choose its next screen.
     */
    private SharedPreferences show_rate_app_option;

    private String url;

    private String ironsource_app_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_splash);

        load = findViewById(R.id.splash_progressbar);

        ironsource_app_id = getResources().getString(R.string.ironsource);
        continue_btn = findViewById(R.id.continue_btn);
        bePatient = findViewById(R.id.be_patient);
        url = getResources().getString(R.string.domaine_name);
        queue = Volley.newRequestQueue(FirstSplashActivity.this);

        show_rate_app_option = getSharedPreferences("show_rate_app_option", Context.MODE_PRIVATE);

        FrameLayout nativeAdContainer = findViewById(R.id.native_ad_layout);

        nativeAdLoader = new MaxNativeAdLoader(getResources().getString(R.string.first_splash_native_applovin_id), this);

        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                // Destroys the earlier ad, if any, before replacing it, since the loader may call
                // back more than once.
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
        // Ads are requested only after the SDK reports it is initialized.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // Once SDK is initialized, load ads
                nativeAdLoader.loadAd();
            }
        });

        // Sent early so the asynchronous response can arrive during the 10-second wait; nothing
        // here waits for it, and its result only reaches the preferences.
        getRateOption();

        IronSource.init(this, ironsource_app_id, IronSource.AD_UNIT.INTERSTITIAL);
        // Set before loadInterstitial; onInterstitialAdClosed is the only way from a shown ad to
        // the intro pages.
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
                Intent introPagesIntent = new Intent(FirstSplashActivity.this, IntroPagesActivity.class);
                startActivity(introPagesIntent);
                // Finishing takes the splash off the back stack, so Back from the intro pages does
                // not return here.
                finish();
            }
        });
        IronSource.loadInterstitial();

        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // the views can be changed in run. The click listener is attached only inside this task,
        // after 10000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FirstSplashActivity.this.load.setVisibility(View.GONE);
                FirstSplashActivity.this.bePatient.setVisibility(View.GONE);
                continue_btn.setVisibility(View.VISIBLE);
                continue_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Connectivity is checked at tap time, not when the screen opened.
                        if (isNetworkConnected()) {
                            if (IronSource.isInterstitialReady()) {
                                // Navigation for this path happens later in
                                // onInterstitialAdClosed.
                                IronSource.showInterstitial("DefaultInterstitial");
                            } else {
                                Intent introPagesIntent = new Intent(FirstSplashActivity.this, IntroPagesActivity.class);
                                startActivity(introPagesIntent);
                                finish();
                            }
                        } else {
                            showAlertDialogConnectionProblem();
                        }
                    }
                });
            }
        }, 10000);
    }


    /**
     * Expects a response of the form {"data":[{"show_rate_app_option":...},...]} and writes each
     * element's value to the same key, so the last element wins; for example, entries "no" then
     * "yes" leave "yes". A missing "data" array or key throws JSONException, which is only
     * printed. Values already written by earlier elements stay, and so does any value stored on a
     * previous run. Network errors are only printed too, leaving the stored value unchanged.
     */
    private void getRateOption() {


        // Request a JSON object from the provided URL.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, this.url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("data");

                            for (int i = 0; i<jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                String showRateAppOption = jsonObject.getString("show_rate_app_option");
                                // apply writes to disk asynchronously, but the in-memory value is
                                // visible at once to later reads of the same file.
                                show_rate_app_option.edit().putString("show_rate_app_option", showRateAppOption).apply();

                                Log.e("rate", showRateAppOption);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });

        // Add the request to the RequestQueue.
        queue.add(jsonObjectRequest);
    }

    /**
     * Returns false when there is no active network or the active one is not connected.
     * getActiveNetworkInfo is queried twice, once for the null check and once for the state.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        return (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected());
    }

    public void showAlertDialogConnectionProblem() {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Connection Problem!");
        builder.setIcon(R.drawable.wifi);
        builder.setMessage("You are not connected to Internet actually.");
        builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // recreate runs onDestroy, releasing the ad and stopping the queue, then onCreate
                // again, which restarts the request, the ad loads and the 10-second timer.
                FirstSplashActivity.this.recreate();
            }
        });
        // Create the AlertDialog object and show it
        builder.create().show();
    }



    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    /**
     * Releases the native ad, its loader and the request queue made in onCreate, which runs again
     * on each Retry.
     */
    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        nativeAdLoader.destroy();
        queue.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back does not close the splash; only the continue button moves
        // on.
        Toast.makeText(this, "Continue to get a free VPN lifetime access!", Toast.LENGTH_SHORT).show();
    }
}
