/*
 * Show callback for the fallback interstitial. It reaches AdManager, the activity and the intent
 * through the InterstitialLoadCallback that created it. a() and b() end the same way:
 * googleInterstitial is cleared, the loading dialog is dismissed and the saved intent is started,
 * so the user moves on whether the ad closes or fails to show.
 */
package app.ads;

import android.util.Log;

public class InterstitialFullScreenCallback extends e.f.b.a.a.l {
	public final InterstitialLoadCallback loadCallback;
	public InterstitialFullScreenCallback(InterstitialLoadCallback loadCallback){
		this.loadCallback=loadCallback;
	}
    @Override
    public void a() {
        loadCallback.manager.googleInterstitial = null;
        if (loadCallback.manager.loadingDialog != null) {
            loadCallback.manager.loadingDialog.dismiss();
        }
        loadCallback.activity.startActivity(loadCallback.intent);
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void b(e.f.b.a.a.a adError) {
        loadCallback.manager.googleInterstitial = null;
        if (loadCallback.manager.loadingDialog != null) {
            loadCallback.manager.loadingDialog.dismiss();
        }
        loadCallback.activity.startActivity(loadCallback.intent);
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
    }
}
