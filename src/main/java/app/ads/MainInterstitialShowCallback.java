/*
 * Show callback for Main's fallback interstitial, reaching Main through the load callback that
 * created it.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import com.ralrotor.pyaarkiek.Main;
import com.ralrotor.pyaarkiek.first_kt;

 public class MainInterstitialShowCallback extends e.f.b.a.a.l {
     public final MainInterstitialLoadCallback callback;

    public MainInterstitialShowCallback(MainInterstitialLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a() {
        Main main = callback.main;
        main.googleInterstitial = null;
        // Only a close opens first_kt; b() clears the ad but starts no activity, so after a show
        // failure Main stays on screen.
        main.startActivity(new Intent(callback.main, first_kt.class));
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void b(e.f.b.a.a.a adError) {
        callback.main.googleInterstitial = null;

        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
    }
}
