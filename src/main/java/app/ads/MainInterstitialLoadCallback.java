/*
 * Load callback for Main's fallback interstitial: a failed load clears main.googleInterstitial and
 * opens first_kt at once, while a loaded ad is stored, given a MainInterstitialShowCallback and
 * shown over main.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import com.ralrotor.pyaarkiek.Main;
import com.ralrotor.pyaarkiek.first_kt;

 public class MainInterstitialLoadCallback extends e.f.b.a.a.a0.b_2 {
     public final Main main;

     public MainInterstitialLoadCallback(Main main) {
        this.main = main;
    }

    @Override
    public void a(e.f.b.a.a.m loadAdError) {
        main.googleInterstitial = null;
        main.startActivity(new Intent(main, first_kt.class));
    }

    @Override
    public void b(Object interstitialAd) {
        // Stores the ad in main.googleInterstitial and attaches the show callback before showing it
        // over main.
        main.googleInterstitial = (e.f.b.a.a.a0.a) interstitialAd;
        // The show callback is attached before the show call, so a close or a show failure is
        // already handled.
        main.googleInterstitial.b(new MainInterstitialShowCallback(this));
        if (main.googleInterstitial != null) {
            main.googleInterstitial.c(main);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
