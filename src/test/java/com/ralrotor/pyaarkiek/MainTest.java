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
import app.ads.AdSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
