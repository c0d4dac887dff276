package com.ralrotor.pyaarkiek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.ads.AdSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void offlineStartShowsRetryWhichRestartsMain() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Main main = Robolectric.buildActivity(Main.class, new Intent().putExtra("mark", 7)).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.nointernetlayout).getVisibility());
        assertEquals(null, main.timer);

        main.findViewById(R.id.retry).performClick();
        assertTrue(main.isFinishing());
        Intent restarted = shadowOf(main).getNextStartedActivity();
        assertEquals(Main.class.getName(), restarted.getComponent().getClassName());
        assertEquals(7, restarted.getIntExtra("mark", 0));
    }

    @Test
    public void unreachableServerTurnsAdsOffAndOpensHomeAfterFiveSeconds() throws Exception {
        long created = System.currentTimeMillis();
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        ConfigServerProcess.idleUntil(() -> !main.adsEnabled, 10_000);
        assertFalse(main.adsEnabled);
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        ConfigServerProcess.idleUntil(main::isFinishing, 10_000);
        assertTrue(System.currentTimeMillis() - created >= 5000);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(first_kt.class.getName(), next.getComponent().getClassName());
    }

    private static Intent runUntilNextScreen(Main main) throws InterruptedException {
        Intent[] next = new Intent[1];
        ConfigServerProcess.idleUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null, 10_000);
        return next[0];
    }

    @Test
    public void liveConfigStartsAdsAndOpensHomeWhenTheInterstitialCloses() throws Exception {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Facebook's interstitial fills; with an empty Facebook id the Google fallback shows instead;
        // with both ids empty neither loads and home opens all the same.
        String[][] cases = {{"fb-inter", "g-inter", "FacebookAds", "interstitial shown over Main"},
                {"", "g-inter", "GoogleAds", "interstitial g-inter shown over Main"},
                {"", "", "FacebookMyAds", "Interstitial ad failed to load: No fill: empty placement id"}};
        for (String[] c : cases) {
            ShadowLog.clear();
            try (ConfigServerProcess server = new ConfigServerProcess(ConfigServerProcess.rows(true, "1", c[0]).replace("g-inter", c[1]))) {
                int observers = process.getObserverCount();
                Main main = Robolectric.buildActivity(Main.class).setup().get();
                Intent next = runUntilNextScreen(main);
                assertEquals(first_kt.class.getName(), next.getComponent().getClassName());
                assertTrue(main.adsEnabled);
                assertEquals("1", AdSettings.adFlag);
                assertEquals("g-open", AdSettings.googleAppOpenId);
                assertEquals(observers + 1, process.getObserverCount());
                assertTrue(ShadowLog.getLogsForTag(c[2]).stream().anyMatch(l -> l.msg.equals(c[3])));
            }
        }
    }

    @Test
    public void notLiveOrUnreadableConfigTurnsAdsOff() throws Exception {
        String[] rows = {ConfigServerProcess.rows(true, "0", "fb-inter"),
                ConfigServerProcess.rows(true, "1", "fb-inter").replace("\"live\":", "\"alive\":")};
        for (String data : rows) {
            try (ConfigServerProcess server = new ConfigServerProcess(data)) {
                Main main = Robolectric.buildActivity(Main.class).setup().get();
                ConfigServerProcess.idleUntil(() -> !main.adsEnabled, 10_000);
                assertFalse(main.adsEnabled);
                assertEquals(null, main.interstitialAd);
                assertEquals(null, shadowOf(main).getNextStartedActivity());
                main.timer.cancel();
            }
        }
    }

    @Test
    public void firstRunMakesTheRowThenUsesIt() throws Exception {
        try (ConfigServerProcess server = new ConfigServerProcess(ConfigServerProcess.rows(false, "1", "fb-inter"))) {
            Main main = Robolectric.buildActivity(Main.class).setup().get();
            Intent next = runUntilNextScreen(main);
            assertEquals(first_kt.class.getName(), next.getComponent().getClassName());
            assertTrue(server.log.get(0).contains("datalive.php pgname=com.ralrotor.pyaarkiek -> 200 {\"data\":null}"));
            assertTrue(server.log.get(1).contains("maketable.php pgname=com.ralrotor.pyaarkiek"));
            assertTrue(server.log.get(2).contains("datalive.php pgname=com.ralrotor.pyaarkiek -> 200 {\"data\":[{"));
            assertTrue(java.nio.file.Files.readString(server.data).contains("\"com.ralrotor.pyaarkiek\":{"));
        }
    }
}
