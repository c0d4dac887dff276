package com.ralrotor.pyaarkiek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.ads.AdManager;
import app.ads.AdSettings;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static final String WEB_STORE = "https://play.google.com/store/apps/details?id=";

    // AdSettings and AdManager.instance are static: set all that the screens read.
    public static void resetAds() {
        AdSettings.adFlag = "1";
        AdSettings.adMode = null;
        AdSettings.directOpen = "1";
        AdSettings.gameFlag = "1";
        AdSettings.facebookBannerId = "fb-banner";
        AdSettings.facebookNativeId = "fb-native";
        AdSettings.facebookInterstitialId = "fb-inter";
        AdSettings.googleBannerId = "g-banner";
        AdSettings.googleNativeId = "g-native";
        AdSettings.googleInterstitialId = "g-inter";
        AdSettings.selectedIndex = 0;
        AdManager.instance = null;
    }

    @Before
    public void setUp() {
        resetAds();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    // Clicks and returns what opened at once, before any ad answers.
    public static Intent clickNow(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    // Clicks, lets the ads answer and close, returns what opened.
    public static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
        return shadowOf(a).getNextStartedActivity();
    }

    public static void assertOpens(Class<?> screen, Intent intent) {
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    public static long logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.contains(text)).count();
    }

    static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void homeOpensStartExitRateShareAndGameAds() {
        first_kt home = open(first_kt.class);
        assertOpens(second_kt.class, click(home, R.id.start));
        assertOpens(last_ky.class, click(home, R.id.exit));
        assertView("market://details?id=" + home.getPackageName(), click(home, R.id.rate));
        Intent chooser = click(home, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "play.google.com/store/apps/details?id=" + home.getPackageName()));
        int[] games = {R.id.btn2, R.id.btn21, R.id.gamezope, R.id.gamezope1};
        for (int i = 0; i < games.length; i++) {
            assertNull(click(home, games[i]));
            assertEquals(i + 1, logged("GameZoneAds", "game-zone ad shown over first_kt"));
        }
    }

    @Test
    public void secondOpensStorePageAndThird() {
        second_kt second = open(second_kt.class);
        assertView(WEB_STORE + second.getPackageName(), click(second, R.id.more));
        assertOpens(third_kt.class, click(second, R.id.htguide));
        assertOpens(third_kt.class, click(second, R.id.start));
    }

    @Test
    public void thirdOpensFourthStorePageAndFifth() {
        third_kt third = open(third_kt.class);
        assertOpens(fourth_kt.class, click(third, R.id.start));
        assertOpens(fourth_kt.class, click(third, R.id.htguide));
        assertView(WEB_STORE + third.getPackageName(), click(third, R.id.more));
        assertOpens(fifth_kt.class, click(third, R.id.hindi));
    }

    @Test
    public void fourthEntriesStoreZeroToSixAndOpenSixth() {
        fourth_kt fourth = open(fourth_kt.class);
        int[] ids = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7};
        for (int i = 0; i < ids.length; i++) {
            AdSettings.selectedIndex = -1;
            assertOpens(sixth_kt.class, click(fourth, ids[i]));
            assertEquals(i, AdSettings.selectedIndex);
        }
    }

    @Test
    public void fifthEntriesStoreSevenToTwelveAndOpenSixth() {
        fifth_kt fifth = open(fifth_kt.class);
        int[] ids = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6};
        for (int i = 0; i < ids.length; i++) {
            AdSettings.selectedIndex = -1;
            assertOpens(sixth_kt.class, click(fifth, ids[i]));
            assertEquals(7 + i, AdSettings.selectedIndex);
        }
    }

    @Test
    public void sixthShowsTitleAndTextOfStoredEntry() {
        int[][] cases = {{1, R.string.b, R.string.bb}, {12, R.string.f6, R.string.ff6}};
        for (int[] c : cases) {
            AdSettings.selectedIndex = c[0];
            sixth_kt sixth = open(sixth_kt.class);
            assertEquals(sixth.getString(c[1]), text(sixth, R.id.ab));
            assertEquals(sixth.getString(c[2]), text(sixth, R.id.desc));
        }
    }

    @Test
    public void lastNoOpensHomeYesClosesApp() {
        last_ky last = open(last_ky.class);
        assertOpens(first_kt.class, click(last, R.id.no));
        assertNull(click(last, R.id.yes));
        assertTrue(last.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void gameFlagZeroHidesGameEntriesAnyOtherShowsThem() {
        Class<? extends Activity>[] screens =
                new Class[] {first_kt.class, second_kt.class, third_kt.class, fourth_kt.class};
        int[][] games = {
            {R.id.btn2, R.id.btn21, R.id.gamezope, R.id.gamezope1},
            {R.id.btn2, R.id.btn3, R.id.btnselect, R.id.gamezope, R.id.gamezope1},
            {R.id.btn2, R.id.btn3, R.id.btnselect, R.id.gamezope, R.id.gamezope1},
            {R.id.game1, R.id.game2, R.id.game3, R.id.game4, R.id.game5, R.id.game6, R.id.game7,
                R.id.game8}};
        for (String flag : new String[] {"0", null}) {
            AdSettings.gameFlag = flag;
            for (int s = 0; s < screens.length; s++) {
                Activity a = open(screens[s]);
                for (int id : games[s]) {
                    assertEquals(flag + " " + a, !"0".equals(flag), a.findViewById(id).isShown());
                }
            }
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void adFlagOneLoadsAdsAnyOtherShowsOnlyStartApp() {
        Class<? extends Activity>[] screens = new Class[] {first_kt.class, second_kt.class,
            third_kt.class, fourth_kt.class, sixth_kt.class, last_ky.class};
        for (String flag : new String[] {"1", "0", null}) {
            AdSettings.adFlag = flag;
            boolean live = "1".equals(flag);
            for (Class<? extends Activity> screen : screens) {
                Activity a = open(screen);
                String at = flag + " " + a;
                int ads = live ? 1 : 0;
                assertEquals(at, ads, ((ViewGroup) a.findViewById(R.id.banner_container)).getChildCount());
                assertEquals(at, ads, ((ViewGroup) a.findViewById(R.id.fbNative)).getChildCount());
                int startApp = live ? View.GONE : View.VISIBLE;
                assertEquals(at, startApp, a.findViewById(R.id.startappnative).getVisibility());
                assertEquals(at, startApp, a.findViewById(R.id.startappbannerlayout).getVisibility());
            }
        }
    }

    @Test
    public void directOpenZeroOpensAtOnceWithoutInterstitial() {
        AdSettings.directOpen = "0";
        second_kt second = open(second_kt.class);
        third_kt third = open(third_kt.class);
        fourth_kt fourth = open(fourth_kt.class);
        assertOpens(third_kt.class, clickNow(second, R.id.htguide));
        assertOpens(third_kt.class, clickNow(second, R.id.start));
        assertOpens(fourth_kt.class, clickNow(third, R.id.start));
        assertOpens(fourth_kt.class, clickNow(third, R.id.htguide));
        assertOpens(fifth_kt.class, clickNow(third, R.id.hindi));
        for (int id : new int[] {R.id.btn2, R.id.btn4, R.id.btn6}) {
            assertOpens(sixth_kt.class, clickNow(fourth, id));
        }
        idle();
        assertEquals(0, logged("FacebookAds", "interstitial shown"));
        // any other value waits for the interstitial
        AdSettings.directOpen = "1";
        assertNull(clickNow(fourth, R.id.btn2));
        idle();
        assertOpens(sixth_kt.class, shadowOf(fourth).getNextStartedActivity());
        assertEquals(1, logged("FacebookAds", "interstitial shown over fourth_kt"));
    }

    @Test
    public void rateFallsBackToWebPageWhenNoStoreAppAnswers() {
        first_kt home = open(first_kt.class);
        String web = "http://play.google.com/store/apps/details?id=" + home.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        shadowOf(home.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(home.getApplication()).checkActivities(true);
        assertView(web, click(home, R.id.rate));
    }

    @Test
    public void backOnHomeOpensLastThroughInterstitial() {
        first_kt home = open(first_kt.class);
        home.onBackPressed();
        assertNull(shadowOf(home).getNextStartedActivity());
        idle();
        assertOpens(last_ky.class, shadowOf(home).getNextStartedActivity());
        assertEquals(1, logged("FacebookAds", "interstitial shown over first_kt"));
    }
}
