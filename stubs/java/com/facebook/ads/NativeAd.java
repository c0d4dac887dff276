// Stand-in for the Facebook Audience Network SDK's NativeAd (the real SDK is not available here).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Text getters return fixed strings built from the placement id, not served ad data; the context,
 * ad view and media views are ignored, and any non-empty placement id fills.
 */
public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;
    private final List<View> clickableViews = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        listener = config.listener;
        config.deliver(this, placementId, () -> { });
    }

    public void unregisterView() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
    }

    public String getAdvertiserName() {
        return "Ad " + placementId;
    }

    public String getAdBodyText() {
        return "Body of " + placementId;
    }

    public String getAdSocialContext() {
        return "Social context of " + placementId;
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open " + placementId;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView, List<View> views) {
        for (View view : views) {
            view.setClickable(true);
            view.setOnClickListener(v -> listener.onAdClicked(this));
            clickableViews.add(view);
        }
    }
}
