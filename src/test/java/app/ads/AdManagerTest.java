/*
 * Drives first_kt through the ad manager's fallbacks. Banner and native ads try the Facebook id
 * first and then the Google one, and a banner ends on the StartApp layout when both ids are empty.
 * An interstitial opens second_kt only after the ad has closed or failed. The loading dialog shown
 * in the meantime is checked for its style and for closing after the activity is recreated. Each
 * test starts from ScreensTest.resetAds, so any id not set here keeps the value given there.
 */
package app.ads;

import static com.ralrotor.pyaarkiek.ScreensTest.assertOpens;
import static com.ralrotor.pyaarkiek.ScreensTest.idle;
import static com.ralrotor.pyaarkiek.ScreensTest.logged;
import static com.ralrotor.pyaarkiek.ScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import com.facebook.ads.AdOptionsView;
import com.ralrotor.pyaarkiek.R;
import com.ralrotor.pyaarkiek.ScreensTest;
import com.ralrotor.pyaarkiek.first_kt;
import com.ralrotor.pyaarkiek.second_kt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Before
    public void setUp() {
        ScreensTest.resetAds();
    }

    @Test
    public void bannerFallsBackFromFacebookToGoogleToStartApp() {
        // Three cases: both ids set, only the Google id, then neither; an empty string counts as
        // no id.
        String[][] ids = {{"fb-banner", "g-banner"}, {"", "g-banner"}, {"", ""}};
        for (int c = 0; c < ids.length; c++) {
            AdSettings.facebookBannerId = ids[c][0];
            AdSettings.googleBannerId = ids[c][1];
            first_kt home = open(first_kt.class);
            ViewGroup google = home.findViewById(R.id.ad_view_container);
            // Only the Facebook case leaves the Google container empty; in the other cases it
            // holds the single shared bannerView.
            assertEquals(c == 0 ? 0 : 1, google.getChildCount());
            if (c > 0) {
                e.f.b.a.a.i banner = AdManager.getInstance().bannerView;
                assertSame(banner, google.getChildAt(0));
                assertEquals(home.getResources().getConfiguration().screenWidthDp, banner.b.a);
            }
            // The StartApp banner layout is visible only in the last case, where neither network
            // has an id.
            assertEquals(c == 2 ? View.VISIBLE : View.GONE,
                    home.findViewById(R.id.startappbannerlayout).getVisibility());
        }
    }

    @Test
    public void nativeBindsFacebookAdElseRunsGoogleLoader() {
        // With the ids from resetAds, the Facebook native ad fills fbNative with a title, body and
        // call to action built from its id.
        first_kt home = open(first_kt.class);
        ViewGroup fb = home.findViewById(R.id.fbNative);
        TextView title = fb.findViewById(R.id.native_ad_title);
        TextView action = fb.findViewById(R.id.native_ad_call_to_action);
        TextView body = fb.findViewById(R.id.native_ad_body);
        assertEquals("Ad fb-native", title.getText().toString());
        assertEquals("Body of fb-native", body.getText().toString());
        assertEquals("Open fb-native", action.getText().toString());
        assertTrue(((ViewGroup) home.findViewById(R.id.ad_choices_container)).getChildAt(0)
                instanceof AdOptionsView);
        // Three views are clicked but only two clicks are logged, so the body is not registered as
        // clickable while the title and call to action are.
        title.performClick();
        action.performClick();
        body.performClick();
        assertEquals(2, logged("TAG", "Native ad clicked!"));

        // With the Facebook id emptied, fbNative stays empty and the Google loader runs instead,
        // logging one load.
        AdSettings.facebookNativeId = "";
        home = open(first_kt.class);
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.fbNative)).getChildCount());
        assertEquals(1, logged("GoogleAds", "native ad g-native loaded"));
        // With both ids empty, the Google load fails and NativeAdErrorLogger writes its fixed
        // message under the tag TAG.
        AdSettings.googleNativeId = "";
        open(first_kt.class);
        assertEquals(1, logged("TAG", "Native ad impression logged!"));
    }

    @Test
    public void interstitialOpensNextScreenWhenFacebookOrGoogleAdEnds() {
        // 0: Facebook fills; 1: Facebook fails, Google shows; 2: Google fails to show; 3: both fail to load
        for (int c = 0; c < 4; c++) {
            ShadowLog.clear();
            AdSettings.facebookInterstitialId = c == 0 ? "fb-inter" : "";
            AdSettings.googleInterstitialId = c == 3 ? "" : "g-inter";
            first_kt home = open(first_kt.class);
            // Tapping start asks for the interstitial, and no screen opens yet because the switch
            // waits for the ad to end.
            home.findViewById(R.id.start).performClick();
            // Case 2 finishes home before idling, so the Google ad has no live screen to show
            // over.
            if (c == 2) {
                home.finish();
            }
            assertNull(shadowOf(home).getNextStartedActivity());
            // Once the main looper idles, every case opens second_kt and removes the loading
            // dialog, whichever ad path ran.
            idle();
            assertOpens(second_kt.class, shadowOf(home).getNextStartedActivity());
            assertFalse(AdManager.getInstance().loadingDialog.isAdded());
            // Only the path that actually showed an ad logs a line: Facebook in case 0, Google in
            // case 1, and none in cases 2 and 3.
            assertEquals(c == 0 ? 1 : 0, logged("FacebookAds", "interstitial shown over first_kt"));
            assertEquals(c == 1 ? 1 : 0, logged("GoogleAds", "interstitial g-inter shown over first_kt"));
        }
    }

    @Test
    public void loadingDialogIsTransparentFullWidthSpinnerStyledByFullScreen() {
        ActivityController<first_kt> screen = Robolectric.buildActivity(first_kt.class).setup();
        first_kt home = screen.get();
        FragmentManager fm = home.getSupportFragmentManager();
        // showInterstitialAd adds the shared loadingDialog under the tag dialog;
        // executePendingTransactions makes it findable at once.
        AdManager.getInstance().showInterstitialAd(home, new Intent(home, second_kt.class));
        fm.executePendingTransactions();
        LoadingDialogFragment loading = (LoadingDialogFragment) fm.findFragmentByTag("dialog");
        assertSame(AdManager.getInstance().loadingDialog, loading);
        Dialog dialog = loading.getDialog();
        assertTrue(dialog.isShowing());
        Window window = dialog.getWindow();
        // The default dialog has a transparent background, a full-width window, the spinner
        // drawable checked below and no fullscreen flag.
        assertEquals(Color.TRANSPARENT,
                ((ColorDrawable) window.getDecorView().getBackground()).getColor());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, window.getAttributes().width);
        ProgressBar bar = dialog.findViewById(R.id.progress);
        assertTrue(bar.getIndeterminateDrawable() instanceof e.e.a.a.a.g.o);
        assertEquals(0, window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The fullScreen argument switches the fragment to the platform's black fullscreen theme
        // without a title bar and sets FLAG_FULLSCREEN on its window.
        LoadingDialogFragment full = new LoadingDialogFragment(home);
        Bundle args = new Bundle();
        args.putBoolean("fullScreen", true);
        full.setArguments(args);
        full.show(fm, "full");
        fm.executePendingTransactions();
        assertEquals(android.R.style.Theme_Black_NoTitleBar_Fullscreen, full.getTheme());
        assertTrue((full.getDialog().getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // Idling lets the pending ad answer, which dismisses the first dialog.
        idle();
        assertFalse(dialog.isShowing());

        // Recreated while loading, as on rotation: the restored copy closes when the ad answers.
        AdManager.getInstance().showInterstitialAd(home, new Intent(home, second_kt.class));
        // Recreation restores the dialog in a new activity; the restored copy must still close
        // when the ad answers, and second_kt must still open.
        screen.recreate();
        idle();
        assertOpens(second_kt.class, shadowOf(home).getNextStartedActivity());
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("dialog"));
        // Restored with no load waiting, as after a process restore, it closes.
        home = screen.get();
        new LoadingDialogFragment(home).show(home.getSupportFragmentManager(), "dialog");
        // Clearing AdManager.instance leaves the restored dialog with no load to wait for, so it
        // must dismiss itself after recreation.
        AdManager.instance = null;
        screen.recreate();
        idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("dialog"));
    }
}
