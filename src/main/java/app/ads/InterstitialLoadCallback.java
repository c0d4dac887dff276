package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class InterstitialLoadCallback extends e.f.b.a.a.a0.b_2 {
	public final AdManager manager;
	public final Activity activity;
	public final Intent intent;
    public InterstitialLoadCallback(AdManager adManager, Activity activity, Intent intent) {
    	this.manager = adManager;
		this.activity = activity;
		this.intent = intent;
	}
    /**
     * Clears googleInterstitial so a failed load leaves no ad referenced, then ends the wait as a
     * closed ad does: the loading dialog is dismissed and the saved intent started.
     */
    @Override
    public void a(e.f.b.a.a.m loadAdError) {
        manager.googleInterstitial = null;
        if (manager.loadingDialog != null) {
            manager.loadingDialog.dismiss();
        }
        activity.startActivity(intent);
    }
    @Override
    public void b(Object interstitialAd) {
        // The ad is stored and its full-screen callback attached before it is shown over the saved
        // activity, so dismissal is handled.
        manager.googleInterstitial = (e.f.b.a.a.a0.a) interstitialAd;
        manager.googleInterstitial.b(new InterstitialFullScreenCallback(this));
        if (manager.googleInterstitial != null) {
            manager.googleInterstitial.c(this.activity);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
