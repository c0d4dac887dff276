/*
 * Facebook interstitial listener for Main. It shows main.interstitialAd as soon as it loads and
 * opens first_kt when that ad is dismissed. On a load error it starts the fallback interstitial
 * load with MainInterstitialLoadCallback, which opens first_kt itself when that load fails or the
 * ad is closed.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import com.ralrotor.pyaarkiek.Main;
import com.ralrotor.pyaarkiek.first_kt;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class MainInterstitialAdListener implements InterstitialAdListener {
	public final Main main;
	public MainInterstitialAdListener(Main main){
		this.main=main;
	}
    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("FacebookMyAds", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("FacebookMyAds", "Interstitial ad dismissed.");
        // Main is not finished here, so it stays on the back stack below first_kt.
        main.startActivity(new Intent(main, first_kt.class));


    }

    @Override
    public void onError(Ad ad, AdError adError) {
        e.f.b.a.a.f_2 adRequest = new e.f.b.a.a.f_2(new e.f.b.a.a.f_2.a());
        // The same fallback request as AdManager's interstitial path, but with callbacks that act
        // on Main instead of a saved intent.
        e.f.b.a.a.a0.a.a(main, AdSettings.googleInterstitialId, adRequest, new MainInterstitialLoadCallback(main));
        Log.e("FacebookMyAds", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
// Interstitial ad is loaded and ready to be displayed
        main.interstitialAd.show();
        Log.d("FacebookMyAds", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {

        Log.d("FacebookMyAds", "Interstitial ad clicked!");

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("FacebookMyAds", "Interstitial ad impression logged!");
    }
}
