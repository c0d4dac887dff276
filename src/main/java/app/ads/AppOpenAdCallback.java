/*
 * Full-screen callback for the app-open ad: a() clears appOpenAd, resets the static isShowingAd
 * flag and loads the next ad, and c() sets the flag to true.
 */
package app.ads;

import com.ralrotor.pyaarkiek.AppOpenManager;

public class AppOpenAdCallback extends e.f.b.a.a.l {
	public final AppOpenManager appOpenManager;
	public AppOpenAdCallback(AppOpenManager appOpenManager){
		this.appOpenManager =appOpenManager;
	}
    @Override
    public void a() {
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;

        appOpenManager.loadAd();
    }

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void b(e.f.b.a.a.a adError) {
    }
}
