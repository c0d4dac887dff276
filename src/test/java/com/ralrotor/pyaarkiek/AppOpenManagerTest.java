/*
 * Checks the app-open ad manager. It loads an ad once created and shows it over the top activity
 * when the app returns to the foreground, then loads a replacement. An ad older than its age limit
 * is reloaded rather than shown, an empty id loads nothing, and the lifecycle adapter calls
 * onStart once per logger.
 */
package com.ralrotor.pyaarkiek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import androidx.startup.InitializationProvider;
import app.ads.AdSettings;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    /**
     * These fields are static and outlive a test, so each test starts with a Google app-open id,
     * no live flag and no ad marked as showing.
     */
    @Before
    public void setUp() {
        AdSettings.googleAppOpenId = "g-open";
        AdSettings.adFlag = null;
        AppOpenManager.isShowingAd = false;
    }

    private static boolean shown(String over) {
        return ShadowLog.getLogsForTag("GoogleAds").stream().anyMatch(l -> l.msg.equals("app-open ad g-open shown over " + over));
    }

    @Test
    public void backToForegroundShowsTheAdOverTheTopActivityThenLoadsTheNext() {
        // The startup provider sets up the app-wide lifecycle, so the app leaving and returning
        // reaches the manager.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.ralrotor.pyaarkiek.androidx-startup");
        ActivityController<first_kt> home = Robolectric.buildActivity(first_kt.class).setup();
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        Object first = manager.appOpenAd;
        assertNotNull(first);
        assertTrue(!shown("first_kt"));

        // Stopping and restarting the only activity sends the app to the background and back,
        // which triggers the show.
        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown("first_kt"));
        // After the show, isShowingAd is cleared and a newly loaded ad replaces the one shown.
        assertTrue(!AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
    }

    @Test
    public void onlyAFreshAdIsShownAndAMissingOneIsLoaded() {
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        manager.currentActivity = Robolectric.buildActivity(first_kt.class).setup().get();
        // With no ad loaded, onStart starts a load instead of showing, and the ad arrives only
        // when the looper runs.
        manager.onStart();
        assertNull(manager.appOpenAd);
        shadowOf(Looper.getMainLooper()).idle();
        Object loaded = manager.appOpenAd;
        assertNotNull(loaded);

        // Moving loadTime back by 14,400,000 ms, which is four hours, makes the ad stale, so
        // onStart loads a new one and shows nothing.
        manager.loadTime -= 14_400_000L;
        manager.onStart();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!shown("first_kt"));
        assertNotSame(loaded, manager.appOpenAd);

        // With an empty id no load starts, so the ad stays null.
        AdSettings.googleAppOpenId = "";
        manager.appOpenAd = null;
        manager.onStart();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.appOpenAd);
    }

    @Test
    public void adapterPassesOnStartOncePerLoggerAndIgnoresOnAny() {
        int[] starts = {0};
        AppOpenManager counting = new AppOpenManager(RuntimeEnvironment.getApplication()) {
            @Override
            public void onStart() {
                starts[0]++;
            }
        };
        // callMethods does not call onStart when its boolean flag is true, nor for ON_STOP. A
        // logger lets the call through once, so a repeat with the same logger is dropped, while a
        // new logger or none calls onStart again.
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(counting);
        int before = starts[0];
        MethodCallsLogger logger = new MethodCallsLogger();
        adapter.callMethods(null, Lifecycle.Event.ON_START, true, logger);
        adapter.callMethods(null, Lifecycle.Event.ON_STOP, false, logger);
        assertEquals(before, starts[0]);
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertEquals(before + 1, starts[0]);
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, new MethodCallsLogger());
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, null);
        assertEquals(before + 3, starts[0]);
    }
}
