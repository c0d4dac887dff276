/*
 * Loads and shows an app-open ad for the whole application. The constructor registers the object
 * for every activity's callbacks and for the process lifecycle. currentActivity therefore follows
 * the started or resumed activity, and onStart fires when the app returns to the foreground.
 * onStart shows the cached ad in currentActivity when one is available and none is showing;
 * otherwise it calls loadAd. The load callback stores the ad and stamps loadTime, and
 * isAdAvailable uses that stamp to expire it.
 */
package com.ralrotor.pyaarkiek;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdSettings;
import app.ads.AppOpenAdCallback;
import e.f.b.a.a.m;
import e.f.b.a.a.u.a;
import e.f.b.a.b.k.j;
import e.f.b.a.b.m.d_2;
import e.f.b.a.c.b_2;
import e.f.b.a.e.a.eo2;
import e.f.b.a.e.a.fo2;
import e.f.b.a.e.a.fu2;
import e.f.b.a.e.a.l1;
import e.f.b.a.e.a.m1;
import e.f.b.a.e.a.nu2;
import e.f.b.a.e.a.qd;
import e.f.b.a.e.a.t;
import e.f.b.a.e.a.tu2;
import e.f.b.a.e.a.vu2;
import e.f.b.a.e.a.xt2;
import e.f.b.a.e.a.yt2;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Null until the first successful load; the load callback replaces it and nothing in this file
     * clears it.
     */
    public a appOpenAd = null;
    public a.a_2 loadCallback;

    public final Application application;
    /**
     * Milliseconds since the epoch at the last successful load; compared against the current time
     * in isAdAvailable.
     */
    public long loadTime = 0;
    public Activity currentActivity;
    /**
     * Static, so it is shared across every instance; this file only reads it.
     */
    public static boolean isShowingAd = false;

    public AppOpenManager(Application application) {
        this.application = application;
        // Registering here is what keeps currentActivity current; without it onStart would have no
        // activity to show the ad in.
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // Skips a new request while a fresh ad is cached, so a valid ad is never replaced.
        if (isAdAvailable()) {
            return;
        }

        // A new callback is made on each load; only its success path changes state.
        loadCallback =
            new a.a_2() {
                @Override
                public void b(Object loadedAd) {
                    appOpenAd = (a) loadedAd;
                    loadTime = (new Date()).getTime();
                    Log.d("AppOpenManager", "App-Open Ad Loaded");
                }

                @Override
                public void a(m loadAdError) {}
            };
        l1 requestBuilder = new l1();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        m1 request = new m1(requestBuilder);
										String adUnitId = AdSettings.googleAppOpenId;
	j.f(application, "Context cannot be null.");
    j.f(adUnitId, "adUnitId cannot be null.");
    qd adapterCreator = new qd();
    xt2 requestConverter = xt2.a;
    // A RemoteException is logged and swallowed, so the ad is simply not loaded and no error
    // reaches the caller.
    try {
        yt2 adSize = yt2.c();
        tu2 clientBuilder = vu2.j.b;
        t adManager = (t) new nu2(clientBuilder, application, adSize, adUnitId, adapterCreator).d(application, false);
        fu2 orientation = new fu2(1);
        // When adManager is null, no request is sent and no callback ever fires.
        if (adManager != null) {
            adManager.t1(orientation);
            adManager.n3(new eo2(loadCallback, adUnitId));
            adManager.B(requestConverter.a(application, request));
        }
    } catch (RemoteException e) {
        d_2.x2("#007 Could not call remote method.", e);
    }
    }
    /** Check if ad exists and can be shown (loaded less than 4 hours ago). */
    public boolean isAdAvailable() {
        // Example: with loadTime = T, the check passes at T + 14,399,999 ms and fails from T +
        // 14,400,000 ms on.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenAdCallback fullScreenContentCallback = new AppOpenAdCallback(this);
            // The stored ad is assumed to be an fo2; the callback is attached to it before the
            // show call below.
            fo2 ad = (fo2) appOpenAd;
            ad.b.a = fullScreenContentCallback;
            // This may be null if an activity was destroyed and no other has started or resumed
            // since.
            Activity activity = currentActivity;
            try {
                ad.a.Z1(new b_2<>(activity), ad.b);
            } catch (RemoteException e) {
                d_2.x2("#007 Could not call remote method.", e);
            }
            
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // If an ad is cached but isShowingAd is true, loadAd returns at once, so this path
            // only loads when no valid ad is cached.
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.d("AppOpenManager", "onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.d("AppOpenManager", "onActivityStarted");
        // Started and resumed both update the field, so it holds the activity that came to the
        // front most recently.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.d("AppOpenManager", "onActivityResumed");
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.d("AppOpenManager", "onActivityStopped");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.d("AppOpenManager", "onActivityPaused");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Log.d("AppOpenManager", "onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the field whichever activity was destroyed, even one that was not current.
        currentActivity = null;
    }
}
