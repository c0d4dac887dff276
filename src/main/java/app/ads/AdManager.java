/*
 * Runs the app's ad flow from one lazily created instance. Banners, native ads and interstitials
 * each try the Facebook Audience Network first; on that SDK's onError they fall back to
 * loadBannerAdAdmob, loadNativeAdAdmob, or an interstitial load handled by
 * InterstitialLoadCallback. The fields hold the ads and views in use so later calls and the
 * listener classes in this package can reach them; InterstitialLoadCallback and
 * InterstitialFullScreenCallback read and clear googleInterstitial and loadingDialog.
 * showInterstitialAd opens a loading dialog that the listeners dismiss, and the caller's intent is
 * started once the interstitial closes or cannot be loaded or shown.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrotor.pyaarkiek.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import e.f.b.a.e.a.a2;
import e.f.b.a.e.a.b2;
import e.f.b.a.e.a.l1;
import e.f.b.a.e.a.m1;
import e.f.b.a.e.a.m5;
import e.f.b.a.e.a.qd;
import e.f.b.a.e.a.qt2;
import e.f.b.a.e.a.qu2;
import e.f.b.a.e.a.vg;
import e.f.b.a.e.a.vu2;
import e.f.b.a.e.a.xt2;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

    /**
     * Set on the first getInstance call and then reused; LoadingDialogFragment also reads it to
     * find the dialog currently in use.
     */
    public static AdManager instance = null;
    /**
     * The native ad of the latest loadNativeAd call; onAdLoaded ignores any callback whose ad is
     * not this object.
     */
    public NativeAd nativeAd;
    /**
     * Root of the nativead layout inflated in onAdLoaded.
     */
    public LinearLayout nativeAdView;
    /**
     * The Facebook interstitial from the last showInterstitialAd call; the next call destroys it
     * before replacing it.
     */
    public InterstitialAd interstitialAd;
    /**
     * The fallback interstitial, set by InterstitialLoadCallback when it loads and set back to
     * null when it fails to load, fails to show or is dismissed.
     */
    public e.f.b.a.a.a0.a googleInterstitial;
    public AdView facebookBanner;
    /**
     * The dialog shown while an interstitial loads; a restored LoadingDialogFragment puts itself
     * here if this is non-null.
     */
    public LoadingDialogFragment loadingDialog;
    public e.f.b.a.a.i bannerView;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Puts the Facebook banner into bannerContainer. On error it falls back to a banner in
     * frameLayout, and startAppContainer is handed to that banner's listener.
     */
    public void loadBannerAd( final Activity activity, final FrameLayout frameLayout, final LinearLayout bannerContainer, final LinearLayout startAppContainer){
        // The banner is added to bannerContainer before its result is known, so it stays there
        // even when the fallback banner is used.
        facebookBanner = new AdView(activity, AdSettings.facebookBannerId, AdSize.BANNER_HEIGHT_50);
         bannerContainer.addView(facebookBanner);
        // This call passes no config; the listener is attached only through the config given to
        // the second loadAd call at the end of the method.
        facebookBanner.loadAd();
        AdListener bannerListener=new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // On a Facebook error the fallback banner goes into frameLayout, and the Facebook
                // AdView is left in bannerContainer.
                loadBannerAdAdmob(activity,frameLayout,startAppContainer);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }



        };
        facebookBanner.loadAd(facebookBanner.buildLoadAdConfig()
                .withAdListener(bannerListener)
                .build());
    }
    /**
     * Builds the fallback banner at the full screen width in density-independent pixels and adds
     * it to frameLayout; startAppContainer is only handed on to BannerAdListener.
     */
    void loadBannerAdAdmob(Activity activity, final FrameLayout frameLayout, LinearLayout startAppContainer){
        bannerView = new e.f.b.a.a.i(activity);
        bannerView.setAdUnitId(AdSettings.googleBannerId);
        frameLayout.addView(bannerView);

        e.f.b.a.a.f_2 adRequest = new e.f.b.a.a.f_2(new e.f.b.a.a.f_2.a());
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp, for example a 1080-pixel-wide screen at density 2.75 gives (int)
        // 392.7 = 392.
        int adWidth = (int) (widthPixels / density);

        e.f.b.a.a.g adSize
                = e.f.b.a.a.g.a(activity, adWidth);

        bannerView.setAdSize(adSize);
        bannerView.a(adRequest);

        // BannerAdListener makes startAppContainer visible when its d callback fires.
        bannerView.setAdListener(new BannerAdListener(this,startAppContainer));

    }
    /**
     * Loads a Facebook native ad and, when it arrives, inflates R.layout.nativead into
     * nativeAdLayout and binds the ad's text, media, icon and AdChoices view; on error it calls
     * loadNativeAdAdmob with frameLayout, and startAppContainer is not used.
     */
    public void loadNativeAd(final Activity activity, final FrameLayout frameLayout, NativeAdLayout nativeAdLayout,final LinearLayout startAppContainer) {
        Log.e("SplashActivity", "facebookNative:" );
        this.nativeAd = new NativeAd(activity, AdSettings.facebookNativeId);

        NativeAdListener nativeAdListener=new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("TAG", "Native ad failed to load: " + adError.getErrorMessage());
                loadNativeAdAdmob(activity, frameLayout);
            }
            @Override
            public void onAdLoaded(final Ad ad) {
                Log.d("TAG", "Native ad is loaded and ready to be displayed!");
                // If loadNativeAd ran again before an older load finished, nativeAd now points at
                // the newer ad, so the older callback returns here without touching the layout.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Clears any earlier registration of this ad before it is bound to the newly
                // inflated views.
                nativeAd.unregisterView();
                LayoutInflater inflater = LayoutInflater.from(activity);
                    // The layout is inflated unattached (false) and then added by hand, and the
                    // same expression stores it in nativeAdView.
                    nativeAdLayout.addView(nativeAdView = (LinearLayout) inflater.inflate(R.layout.nativead, nativeAdLayout, false));
                    // Looked up across the whole activity, so it is found whether the activity
                    // layout or the just-added nativead view holds it; if neither does, the next
                    // line throws.
                    LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
                    AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
                    adChoicesContainer.removeAllViews();
                    // Index 0 puts the AdChoices view first in its container.
                    adChoicesContainer.addView(adOptionsView, 0);
                    MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
                    TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
                    TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
                    TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
                    Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
                    nativeAdTitle.setText(nativeAd.getAdvertiserName());
                    nativeAdBody.setText(nativeAd.getAdBodyText());
                    nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                    // INVISIBLE rather than GONE keeps the button's space in the layout when the
                    // ad has no call to action.
                    nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                    sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
                    // Only the title and the call-to-action button are passed as clickable; the
                    // body and social-context text are not.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);

                    // The media and icon views are handed to the SDK together with the clickable
                    // views, so the SDK fills them and handles the clicks.
                    nativeAd.registerViewForInteraction(
                            nativeAdView,
                            nativeAdMedia,
                            nativeAdIcon,
                            clickableViews);
                }
            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked callback
                Log.d("TAG", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d("TAG", "Native ad impression logged!");
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e("TAG", "Native ad finished downloading all assets.");
            }
        };
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }


    /**
     * Fallback native load: builds a loader for AdSettings.googleNativeId, attaches a
     * NativeAdDelegate for this activity and frameLayout plus a NativeAdErrorLogger, sets ad
     * options, and sends the request from getTestAdRequest. Each RemoteException is logged and the
     * method carries on; if building the loader fails, a substitute loader is built so the request
     * is still sent.
     */
    void loadNativeAdAdmob(final Activity activity, FrameLayout frameLayout) {

        String adUnitId = AdSettings.googleNativeId;

        e.f.b.a.b.k.j.f(activity, "context cannot be null");
        qu2 builderFactory = new qu2(vu2.j.b, activity, adUnitId, new qd());
        e.f.b.a.e.a.p loaderBuilder = (e.f.b.a.e.a.p) builderFactory.d(activity, false);

        NativeAdDelegate nativeAdDelegate=new NativeAdDelegate(this,activity, frameLayout);

        try {
            loaderBuilder.J3(new vg(nativeAdDelegate) );
        } catch (RemoteException ex) {
            e.f.b.a.b.m.d_2.r2("Failed to add google native ad listener", ex);
        }
        try {
            loaderBuilder.e2(new qt2(new NativeAdErrorLogger(this)));
        } catch (RemoteException ex) {
            e.f.b.a.b.m.d_2.r2("Failed to set AdListener.", ex);
        }
        try {
            loaderBuilder.w4(new m5(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException ex) {
            e.f.b.a.b.m.d_2.r2("Failed to specify native ad options", ex);
        }
        e.f.b.a.a.e_2 adLoader;
        try {
            adLoader = new e.f.b.a.a.e_2(activity, loaderBuilder.c(), xt2.a);
        } catch (RemoteException ex) {
            e.f.b.a.b.m.d_2.h2("Failed to build AdLoader.", ex);
            adLoader = new e.f.b.a.a.e_2(activity, new a2(new b2()), xt2.a);
        }
        m1 testRequest = getTestAdRequest();
        try {
            adLoader.c.B(adLoader.a.a(adLoader.b, testRequest));
        } catch (RemoteException ex) {
            e.f.b.a.b.m.d_2.h2("Failed to load ad.", ex);
        }

    }
    /**
     * Every fallback native request is built here, with the one fixed id string added to build.d
     * before the request is created.
     */
    private m1 getTestAdRequest() {
        l1 build = new l1();
        build.d.add("B3EEABB8EE11C2BE770B684D95219ECB"); // test device id
        return new m1(build);
    }

    /**
     * Shows a loading dialog that cannot be cancelled, loads a Facebook interstitial, shows it as
     * soon as it loads, and starts intent when it is dismissed. activity must be a
     * FragmentActivity, or the cast on the first line throws ClassCastException.
     */
    public void showInterstitialAd(final Activity activity, final Intent intent) {
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A dialog left under the "dialog" tag by an earlier call is removed in the same
        // transaction that adds the new one.
        Fragment prev = fragmentManager.findFragmentByTag("dialog");
        if (prev != null) {
            FragmentManager prevManager = prev.getFragmentManager();
            // A fragment owned by another manager cannot be removed through this transaction, so
            // the method fails here instead.
            if (prevManager != null && prevManager != fragmentManager) {
                throw new IllegalStateException("Cannot remove Fragment attached to a different "
                        + "FragmentManager. Fragment " + prev + " is already attached to a FragmentManager.");
            }
            transaction.remove(prev);
        }
        loadingDialog =new LoadingDialogFragment(activity);
        // The back button cannot close the wait; the ad callbacks are what dismiss it.
        loadingDialog.setCancelable(false);
        loadingDialog.show(transaction, "dialog");
        // dialog is set only in LoadingDialogFragment.onStart, which has not yet run for this new
        // fragment because show commits its transaction later, so this check normally skips the
        // call.
        Dialog dialog = loadingDialog.dialog;
        if (dialog != null) {
             dialog.show();
        }
        // The last interstitial has ended by now, so it is destroyed before it is replaced.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(activity, AdSettings.facebookInterstitialId);
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener=new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("FacebookMyAds", "Interstitial ad displayed.");
                // The dialog is dismissed in several callbacks so it is closed whichever of them
                // fires first.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("FacebookMyAds", "Interstitial ad dismissed.");
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // The caller's screen opens only after the user closes the ad.
                activity.startActivity(intent);

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                   e.f.b.a.a.f_2 adRequest = new e.f.b.a.a.f_2(new e.f.b.a.a.f_2.a());
                // Starts the fallback interstitial load; InterstitialLoadCallback shows that ad,
                // or dismisses the dialog and starts intent if it fails, so the dialog stays up
                // until one of these happens.
                e.f.b.a.a.a0.a.a(activity, AdSettings.googleInterstitialId, adRequest, new InterstitialLoadCallback( AdManager.this,activity,intent));
                Log.e("FacebookMyAds", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Shown at once on load, right after the loading dialog is dismissed.
                interstitialAd.show();
                Log.d("FacebookMyAds", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("FacebookMyAds", "Interstitial ad clicked!");
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("FacebookMyAds", "Interstitial ad impression logged!");
            }
        };

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build());
    }
}
