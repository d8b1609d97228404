/*
 * Drives the app from its launch intent through the launch screen, intro pages, brand list and
 * brand page, with one test per behaviour. Robolectric only records startActivity calls, so next()
 * takes the intent the current screen recorded and builds that activity itself. Time is advanced
 * on the paused main looper instead of slept, except while a separate back-end process answers
 * over HTTP; then idleUntil polls. A test may start that process before launching, and stopBackEnd
 * ends it after each test.
 */
package com.dalrimex.aethersx2;

import static com.dalrimex.aethersx2.StartApp.launchIntent;
import static com.dalrimex.aethersx2.StartApp.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.dalrimex.aethersx2.Activities.DescriptionActivity;
import com.dalrimex.aethersx2.Activities.FirstSplashActivity;
import com.dalrimex.aethersx2.Activities.IntroPagesActivity;
import com.dalrimex.aethersx2.Activities.ItWorksActivity;
import com.dalrimex.aethersx2.Activities.LastStepActivity;
import com.dalrimex.aethersx2.Activities.VpnActivity;
import com.ironsource.mediationsdk.IronSource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** One test a job of ../shared/JOBS.md, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Expected toast on a back press from the launch screen, the brand list and the brand page.
     */
    private static final String BACK_TOAST = "Continue to get a free VPN lifetime access!";

    /**
     * Stays null when a test starts no back end; stopBackEnd and storedRateOption both check for
     * that.
     */
    private Process backEnd;

    @After
    public void stopBackEnd() throws InterruptedException {
        if (backEnd != null) {
            backEnd.destroy();
            // Waiting for exit makes sure the process and its port are gone before the next test
            // can start another.
            backEnd.waitFor();
        }
    }

    /** Starts the back end stand-in, answering the given rate option, and waits until it listens. */
    private void startBackEnd(String option) throws Exception {
        // The same JDK that runs the tests launches the server's single source file, path relative
        // to the working directory, passing the option as its only argument.
        backEnd = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/RateOptionServer.java", option)
                .redirectErrorStream(true).start();
        // The server prints its first line only after it has started, so returning here means it
        // listens; with error output merged, a failed start also ends this wait instead of
        // blocking it.
        new BufferedReader(new InputStreamReader(backEnd.getInputStream())).readLine();
    }

    /** Idles the main looper, for up to 10 s, until work from other threads has done what is asked. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 50 ms, about 10 s; the condition is checked first, so nothing
        // idles if it already holds, and on timeout the method returns quietly and the caller's
        // assertions fail.
        for (int i = 0; !done.getAsBoolean() && i < 200; i++) {
            Thread.sleep(50);
            // Idling runs tasks posted to the main thread, such as callbacks posted there from
            // network threads.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** With a back end running, waits until its reply is stored. */
    private String storedRateOption() throws InterruptedException {
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("show_rate_app_option", Context.MODE_PRIVATE);
        // With no back end this returns at once, so the result is whatever is stored, null in a
        // fresh test.
        idleUntil(() -> backEnd == null || preferences.contains("show_rate_app_option"));
        return preferences.getString("show_rate_app_option", null);
    }

    private static void wait(int seconds) {
        // idleFor moves the looper clock forward and runs every delayed task that falls due within
        // it, such as the launch screen's 10-s reveal of continue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Starts the activity that the given one started last. */
    private static Activity next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so each started intent can be
        // taken only once, and null means nothing was started.
        Intent started = shadowOf(from).getNextStartedActivity();
        return started == null ? null : start(started);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static void tapRow(Activity activity, int recycler, int position) {
        RecyclerView list = activity.findViewById(recycler);
        // Only rows that have been laid out have a holder, so the position must be on screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private FirstSplashActivity launch() throws Exception {
        // Waiting for the stored rate option here keeps the launch screen's preference write from
        // landing during a later step.
        FirstSplashActivity splash = (FirstSplashActivity) start(launchIntent());
        storedRateOption();
        return splash;
    }

    private VpnActivity brandList() throws Exception {
        FirstSplashActivity splash = launch();
        // Ten seconds is when the continue button becomes visible, as the first test checks.
        wait(10);
        click(splash, R.id.continue_btn);
        Activity intro = next(splash);
        click(intro, R.id.bnSkip);
        return (VpnActivity) next(intro);
    }

    /** The brand page of HTC, the second brand of the second list. */
    private DescriptionActivity htcPage() throws Exception {
        VpnActivity list = brandList();
        // Index 1 of the second list is HTC, after Huawei at 0.
        tapRow(list, R.id.countries2_recycler, 1);
        return (DescriptionActivity) next(list);
    }

    private static List<String> names(Activity activity, int recycler) {
        RecyclerView list = activity.findViewById(recycler);
        List<String> names = new ArrayList<>();
        // getChildCount counts only attached rows, so the lists compared below are those that fit
        // on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A null drawable would mean the row's image URI did not load.
            assertNotNull(((ImageView) row.findViewById(R.id.flag)).getDrawable());
            names.add(((TextView) row.findViewById(R.id.country_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void launchScreenStoresRateOptionAndShowsContinueAfterTenSeconds() throws Exception {
        startBackEnd("yes");
        FirstSplashActivity splash = launch();

        LottieAnimationView animation = splash.findViewById(R.id.splash_progressbar);
        // The animation's composition loads asynchronously, so the looper is idled until it is
        // set.
        idleUntil(() -> animation.getComposition() != null);
        assertEquals(View.VISIBLE, animation.getVisibility());
        assertNotNull(animation.getComposition());
        assertEquals("Please be patient…", text(splash, R.id.be_patient));
        // Exactly one child: the loaded native ad view added to the layout.
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.native_ad_layout)).getChildCount());
        assertEquals("yes", storedRateOption());

        // Nine seconds and then one more pins the reveal of continue to between 9 and 10 s after
        // start.
        wait(9);
        assertEquals(View.GONE, splash.findViewById(R.id.continue_btn).getVisibility());
        wait(1);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.continue_btn).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.be_patient).getVisibility());
    }

    @Test
    public void continueOnlineShowsTheInterstitialThenTheIntroPages() throws Exception {
        FirstSplashActivity splash = launch();
        wait(10);
        assertTrue(IronSource.isInterstitialReady());

        click(splash, R.id.continue_btn);

        // Showing the interstitial uses it up, so it is no longer ready after the click.
        assertFalse(IronSource.isInterstitialReady());
        assertTrue(next(splash) instanceof IntroPagesActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void continueOfflineShowsTheDialogWhoseRetryStartsTheScreenAgain() throws Exception {
        // The controller is kept because after a retry controller.get() returns the recreated
        // activity, not the first one.
        ActivityController<FirstSplashActivity> controller =
                Robolectric.buildActivity(FirstSplashActivity.class, launchIntent()).setup();
        FirstSplashActivity splash = controller.get();
        wait(10);
        ConnectivityManager connectivity = (ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        click(splash, R.id.continue_btn);

        assertNull(shadowOf(splash).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Connection Problem!", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The recreation that Retry asks for runs only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        // A different instance with continue hidden again means Retry recreated the screen and its
        // 10-s wait started over.
        assertNotSame(splash, controller.get());
        assertEquals(View.GONE, controller.get().findViewById(R.id.continue_btn).getVisibility());
    }

    @Test
    public void introPagesShowSixPagesThenTheBrandList() throws Exception {
        FirstSplashActivity splash = launch();
        wait(10);
        click(splash, R.id.continue_btn);
        IntroPagesActivity intro = (IntroPagesActivity) next(splash);
        ViewPager pages = intro.findViewById(R.id.viewPager);
        assertEquals(6, pages.getAdapter().getCount());

        // Five clicks move the current item from 0 to 5, each checked; nothing is started until
        // the sixth.
        for (int page = 1; page <= 5; page++) {
            click(intro, R.id.bnNext);
            assertEquals(page, pages.getCurrentItem());
        }
        assertNull(shadowOf(intro).getNextStartedActivity());

        click(intro, R.id.bnNext);
        assertTrue(next(intro) instanceof VpnActivity);
        assertTrue(intro.isFinishing());
    }

    @Test
    public void brandListShowsFourteenBrandsAndOpensTheTappedOne() throws Exception {
        VpnActivity list = brandList();

        assertEquals(Arrays.asList("Alcatel", "Haier"), names(list, R.id.countries_recycler));
        assertEquals(Arrays.asList("Huawei", "HTC"), names(list, R.id.countries2_recycler));
        assertEquals(Arrays.asList("Samsung", "Infinix", "Lenovo", "LG", "One Plus", "Sony", "TCL", "Tecno",
                "Toshiba", "Wiko"), names(list, R.id.countries3_recycler));
        assertEquals(1, ((ViewGroup) list.findViewById(R.id.native_ad_layout)).getChildCount());
        assertEquals(1, ((ViewGroup) list.findViewById(R.id.native_ad_layout2)).getChildCount());

        tapRow(list, R.id.countries_recycler, 1);
        // The brand page shows the brand name followed by " Phone".
        assertEquals("Haier Phone", text(next(list), R.id.name));
        assertTrue(list.isFinishing());

        // The first list has finished, so the second tap needs a fresh chain from launch.
        list = brandList();
        // Index 7 of the third list is Tecno: Samsung 0, Infinix 1, Lenovo 2, LG 3, One Plus 4,
        // Sony 5, TCL 6, Tecno 7.
        tapRow(list, R.id.countries3_recycler, 7);
        assertEquals("Tecno Phone", text(next(list), R.id.name));
    }

    @Test
    public void brandPageWithoutYesGoesToItWorksAndFinishes() throws Exception {
        startBackEnd("no");
        DescriptionActivity page = htcPage();
        assertEquals("VPN", page.getSupportActionBar().getTitle());
        assertEquals("HTC Phone", text(page, R.id.name));

        click(page, R.id.connect);

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(ItWorksActivity.class.getName(), started.getComponent().getClassName());
        // The extra carries the bare brand, without the " Phone" shown on the brand page.
        assertEquals("HTC", started.getStringExtra("country"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void lastStepOpensTheStorePageWhenTheBackEndSaysYes() throws Exception {
        startBackEnd("yes");
        DescriptionActivity page = htcPage();
        click(page, R.id.connect);
        LastStepActivity lastStep = (LastStepActivity) next(page);
        // With "yes" the brand page stays open beneath the last step, unlike the "no" case.
        assertFalse(page.isFinishing());

        click(lastStep, R.id.rate_button);

        Intent store = shadowOf(lastStep).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store URI ends with the app's package name, as getPackageName returns it.
        assertEquals("market://details?id=com.dalrimex.aethersx2", store.getDataString());
    }

    @Test
    public void itWorksShowsTheBrandWhenNothingIsStored() throws Exception {
        // No back end is started, so storedRateOption returns at once and no rate option is
        // stored.
        DescriptionActivity page = htcPage();
        click(page, R.id.connect);
        assertEquals("HTC", text(next(page), R.id.name));
    }

    @Test
    public void backStaysOnLaunchScreenBrandListAndBrandPage() throws Exception {
        // Each helper call starts its own chain from launch, so the list holds three separate
        // screens.
        List<AppCompatActivity> screens = new ArrayList<>();
        screens.add(launch());
        screens.add(brandList());
        screens.add(htcPage());
        for (AppCompatActivity screen : screens) {
            // Reset so that the check reads only the toast from this screen's back press.
            ShadowToast.reset();
            screen.onBackPressed();
            assertEquals(BACK_TOAST, ShadowToast.getTextOfLatestToast());
            // Back shows the toast and leaves the screen open.
            assertFalse(screen.isFinishing());
        }
    }
}
