/*
 * Shows three single-column lists of brand entries and two native ad slots, and opens
 * DescriptionActivity for a tapped entry, first showing an interstitial when one is ready.
 * onCreate starts the interstitial SDK and requests an ad, attaches each native ad loader to its
 * own FrameLayout, and asks for native ads only once the AppLovin SDK reports that it is
 * initialized. Each list owns one ArrayList that its own getCountries method fills and that is
 * handed to its adapter. The click listeners read that same list by position to build the "name"
 * and "flag" extras. The lifecycle overrides forward resume and pause to IronSource and release
 * the native ads on destroy, while back presses only show a toast.
 */
package com.dalrimex.aethersx2.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.dalrimex.aethersx2.Adapters.CountriesAdapter;
import com.dalrimex.aethersx2.Managers.Country;
import com.dalrimex.aethersx2.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds one loader and one current ad per native slot, and one list, adapter and RecyclerView per
 * brand group; the numbered fields are independent copies of the same pattern.
 */
public class VpnActivity extends AppCompatActivity {
    /**
     * Loader for the first native slot; ads it produced are also destroyed through it, so nativeAd
     * must be released with this loader and not the second one.
     */
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * Ad now shown in the first slot, or null before any load succeeds; kept so it can be
     * destroyed when replaced and in onDestroy.
     */
    private MaxAd nativeAd;
    private MaxNativeAdLoader nativeAdLoader2;
    private MaxAd nativeAd2;
    /**
     * Read from string resources and passed to IronSource.init; it is only used in onCreate.
     */
    private String ironsource_app_id;
    private RecyclerView countriesRecyclerView;
    private CountriesAdapter countriesAdapter;
    /**
     * Shared by reference with countriesAdapter; the click listener indexes into it with the
     * adapter position, so list order must match the displayed order.
     */
    private List<Country> countries;
    private RecyclerView countriesRecyclerView2;
    private CountriesAdapter countriesAdapter2;
    /**
     * Backing list for countriesAdapter2, read by position in the second click listener.
     */
    private List<Country> countries2;
    private RecyclerView countriesRecyclerView3;
    private CountriesAdapter countriesAdapter3;
    /**
     * Backing list for countriesAdapter3, read by position in the third click listener.
     */
    private List<Country> countries3;


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vpn);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull turns a missing action bar into an immediate NullPointerException here
        // instead of a later failure on setTitle.
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        actionBar.setTitle("Choose Your Mobile Brand :");
        ironsource_app_id = getResources().getString(R.string.ironsource);
        // Only the interstitial unit is initialized, and one ad is requested at once so it may be
        // ready by the time a row is tapped; the click handlers check readiness and never wait for
        // it.
        IronSource.init(this, ironsource_app_id, IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.loadInterstitial();
        final FrameLayout nativeAdContainer = findViewById(R.id.native_ad_layout);
        // The ad unit id comes from string resources; creating the loader does not load anything,
        // loading starts in the SDK init callback below.
        nativeAdLoader = new MaxNativeAdLoader(getResources().getString(R.string.vpn_activity_native_applovin_id), this);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                // A later load replaces the earlier ad, and the old one is destroyed first so each
                // slot holds one ad at a time.
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd);
                }

                nativeAd = ad;
                // Clearing the container before adding keeps a single ad view in the slot; after a
                // second load the first view is removed.
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                // Optional click callback
            }
        });
        // The second slot mirrors the first with its own loader, ad field and container, so
        // neither slot destroys the other's ad.
        final FrameLayout nativeAdContainer2 = findViewById(R.id.native_ad_layout2);
        nativeAdLoader2 = new MaxNativeAdLoader(getResources().getString(R.string.vpn_activity2_native_applovin_id), this);
        nativeAdLoader2.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView2, final MaxAd ad) {
                if (nativeAd2 != null) {
                    nativeAdLoader2.destroy(nativeAd2);
                }

                nativeAd2 = ad;
                nativeAdContainer2.removeAllViews();
                nativeAdContainer2.addView(nativeAdView2);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                // Optional click callback
            }
        });
        // The mediation provider is set before initializeSdk so it applies to this initialization.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // Both native loads wait for this callback, so nothing is requested from AppLovin until
        // initialization finishes.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // AppLovin SDK is initialized, start loading ads
                nativeAdLoader.loadAd();
                nativeAdLoader2.loadAd();
            }
        });
        // Lists are created before the adapters so each adapter gets the exact list object that
        // its getCountries method fills afterwards.
        countries = new ArrayList<>();
        countries2 = new ArrayList<>();
        countries3 = new ArrayList<>();
        countriesAdapter = new CountriesAdapter(countries);
        countriesAdapter2 = new CountriesAdapter(countries2);
        countriesAdapter3 = new CountriesAdapter(countries3);
        countriesRecyclerView = findViewById(R.id.countries_recycler);
        countriesRecyclerView.setAdapter(countriesAdapter);
        // A GridLayoutManager with a span count of 1 lays the rows out as one vertical column.
        countriesRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // Filling after setAdapter works because getCountries ends with notifyDataSetChanged,
        // which makes the attached view show the two new entries.
        getCountries();
        countriesRecyclerView2 = findViewById(R.id.countries2_recycler);
        countriesRecyclerView2.setAdapter(countriesAdapter2);
        countriesRecyclerView2.setLayoutManager(new GridLayoutManager(this, 1));
        getCountries2();
        countriesRecyclerView3 = findViewById(R.id.countries3_recycler);
        countriesRecyclerView3.setAdapter(countriesAdapter3);
        countriesRecyclerView3.setLayoutManager(new GridLayoutManager(this, 1));
        getCountries3();
        // Each of the three listeners follows one path for its own list: when an interstitial is
        // ready, navigation waits until the ad closes; otherwise it happens at once.
        countriesAdapter.setOnItemClickListener(new CountriesAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(final int position) {

            // The listener is registered before showInterstitial so the close callback is in place
            // by the time the ad is dismissed.
            if (IronSource.isInterstitialReady()) {
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdReady() {

                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError error) {

                    }

                    @Override
                    public void onInterstitialAdOpened() {
                    }

                    @Override
                    public void onInterstitialAdClosed() {

                        // position is final and captured by the callback, so the closed ad leads
                        // to the tapped row; tapping the second row passes countries.get(1)'s name
                        // and image.
                        Intent intent = new Intent(VpnActivity.this, DescriptionActivity.class);
                        intent.putExtra("name", countries.get(position).getName());
                        intent.putExtra("flag", countries.get(position).getImage());
                        startActivity(intent);
                        // finish removes this screen from the back stack, so leaving
                        // DescriptionActivity does not return here.
                        finish();

                    }

                    @Override
                    public void onInterstitialAdClicked() {

                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {

                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError error) {

                    }
                });
                // The placement name is a literal; what happens after the ad is handled by the
                // listener set just above.
                IronSource.showInterstitial("DefaultInterstitial");

            } else {

                // With no ad ready, the same intent is built and started immediately, with the
                // same extras as the close callback.
                Intent intent = new Intent(VpnActivity.this, DescriptionActivity.class);
                intent.putExtra("name", countries.get(position).getName());
                intent.putExtra("flag", countries.get(position).getImage());
                startActivity(intent);
                finish();

            }

            }
        });
        // Same flow as the first listener, but positions index into countries2.
        countriesAdapter2.setOnItemClickListener(new CountriesAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(final int position) {

                if (IronSource.isInterstitialReady()) {
                    IronSource.setInterstitialListener(new InterstitialListener() {
                        @Override
                        public void onInterstitialAdReady() {

                        }

                        @Override
                        public void onInterstitialAdLoadFailed(IronSourceError error) {

                        }

                        @Override
                        public void onInterstitialAdOpened() {
                        }

                        @Override
                        public void onInterstitialAdClosed() {

                            Intent intent = new Intent(VpnActivity.this, DescriptionActivity.class);
                            // Reads countries2 at the captured position, matching the list that
                            // countriesAdapter2 displays.
                            intent.putExtra("name", countries2.get(position).getName());
                            intent.putExtra("flag", countries2.get(position).getImage());
                            startActivity(intent);
                            finish();

                        }

                        @Override
                        public void onInterstitialAdClicked() {

                        }

                        @Override
                        public void onInterstitialAdShowSucceeded() {

                        }

                        @Override
                        public void onInterstitialAdShowFailed(IronSourceError error) {

                        }
                    });
                    IronSource.showInterstitial("DefaultInterstitial");

                } else {

                    Intent intent = new Intent(VpnActivity.this, DescriptionActivity.class);
                    intent.putExtra("name", countries2.get(position).getName());
                    intent.putExtra("flag", countries2.get(position).getImage());
                    startActivity(intent);
                    finish();

                }

            }
        });
        // Same flow again for the third group, indexing into countries3.
        countriesAdapter3.setOnItemClickListener(new CountriesAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(final int position) {

                if (IronSource.isInterstitialReady()) {
                    IronSource.setInterstitialListener(new InterstitialListener() {
                        @Override
                        public void onInterstitialAdReady() {

                        }

                        @Override
                        public void onInterstitialAdLoadFailed(IronSourceError error) {

                        }

                        @Override
                        public void onInterstitialAdOpened() {
                        }

                        @Override
                        public void onInterstitialAdClosed() {

                            Intent intent = new Intent(VpnActivity.this, DescriptionActivity.class);
                            // Reads countries3 at the captured position; position 9 maps to the
                            // last of the ten entries.
                            intent.putExtra("name", countries3.get(position).getName());
                            intent.putExtra("flag", countries3.get(position).getImage());
                            startActivity(intent);
                            finish();

                        }

                        @Override
                        public void onInterstitialAdClicked() {

                        }

                        @Override
                        public void onInterstitialAdShowSucceeded() {

                        }

                        @Override
                        public void onInterstitialAdShowFailed(IronSourceError error) {

                        }
                    });
                    IronSource.showInterstitial("DefaultInterstitial");

                } else {

                    Intent intent = new Intent(VpnActivity.this, DescriptionActivity.class);
                    intent.putExtra("name", countries3.get(position).getName());
                    intent.putExtra("flag", countries3.get(position).getImage());
                    startActivity(intent);
                    finish();

                }

            }
        });
}
    /**
     * Adds two fixed entries to the first list; each image is the string form of an
     * android.resource URI for the same drawable, so every row gets the same picture.
     */
    private void getCountries() {
        Uri flag = Uri.parse("android.resource://com.dalrimex.aethersx2/drawable/a1");
        Country country = new Country("Alcatel", flag.toString());
        countries.add(country);
        Uri flag1 = Uri.parse("android.resource://com.dalrimex.aethersx2/drawable/a1");
        Country country2 = new Country("Haier", flag1.toString());
        countries.add(country2);
        // notifyDataSetChanged makes the already attached RecyclerView rebind, since the list was
        // changed in place.
        countriesAdapter.notifyDataSetChanged();
    }
    /**
     * Adds two fixed entries to the second list in display order, all with the same drawable URI.
     */
    private void getCountries2() {
        Uri flag = Uri.parse("android.resource://com.dalrimex.aethersx2/drawable/a1");
        Country country = new Country("Huawei", flag.toString());
        countries2.add(country);
        Uri flag1 = Uri.parse("android.resource://com.dalrimex.aethersx2/drawable/a1");
        Country country2 = new Country("HTC", flag1.toString());
        countries2.add(country2);
        countriesAdapter2.notifyDataSetChanged();
    }

    /**
     * Adds ten entries in display order, so tap position 0 maps to the first one added and
     * position 9 to the last, each with the same drawable URI.
     */
    private void getCountries3() {
        Uri flag = Uri.parse("android.resource://com.dalrimex.aethersx2/drawable/a1");
        Country country = new Country("Samsung", flag.toString());
        countries3.add(country);
        Uri flag1 = Uri.parse("android.resource://com.dalrimex.aethersx2/drawable/a1");
        Country country1 = new Country("Infinix", flag1.toString());
        countries3.add(country1);
        Uri flag2 = Uri.parse("android.resource://com.dalrimex.aethersx2/drawable/a1");
        Country country2 = new Country("Lenovo", flag2.toString());
        countries3.add(country2);
        Uri flag3 = Uri.parse("android.resource://com.dalrimex.aethersx2/drawable/a1");
        Country country3 = new Country("LG", flag3.toString());
        countries3.add(country3);
        Uri flag4 = Uri.parse("android.resource://com.dalrimex.aethersx2/drawable/a1");
        Country country4 = new Country("One Plus", flag4.toString());
        countries3.add(country4);
        Uri flag5 = Uri.parse("android.resource://com.dalrimex.aethersx2/drawable/a1");
        Country country5 = new Country("Sony", flag5.toString());
        countries3.add(country5);
        Uri flag6 = Uri.parse("android.resource://com.dalrimex.aethersx2/drawable/a1");
        Country country6 = new Country("TCL", flag6.toString());
        countries3.add(country6);
        Uri flag7 = Uri.parse("android.resource://com.dalrimex.aethersx2/drawable/a1");
        Country country7 = new Country("Tecno", flag7.toString());
        countries3.add(country7);
        Uri flag8 = Uri.parse("android.resource://com.dalrimex.aethersx2/drawable/a1");
        Country country8 = new Country("Toshiba", flag8.toString());
        countries3.add(country8);
        Uri flag9 = Uri.parse("android.resource://com.dalrimex.aethersx2/drawable/a1");
        Country country9 = new Country("Wiko", flag9.toString());
        countries3.add(country9);
        // One full refresh after all ten additions instead of a notification per item.
        countriesAdapter3.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells IronSource the activity is back in the foreground.
        IronSource.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tells IronSource the activity is leaving the foreground, paired with the call in
        // onResume.
        IronSource.onPause(this);
    }

    /**
     * Both native ads and their loaders are released when the screen goes.
     */
    @Override
    public void onDestroy() {
        // Each ad is destroyed through the loader that produced it before the loaders themselves
        // are destroyed; the null checks cover a slot whose load never succeeded.
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        if (nativeAd2 != null) {
            nativeAdLoader2.destroy(nativeAd2);
        }
        nativeAdLoader.destroy();
        nativeAdLoader2.destroy();
        // super.onDestroy runs last, after the ad cleanup above.
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
       // super.onBackPressed is not called, so back only shows this toast and the activity stays
       // open; a row tap, through finish, is the path off this screen.
       Toast.makeText(this, "Continue to get a free VPN lifetime access!", Toast.LENGTH_SHORT).show();
    }

}
