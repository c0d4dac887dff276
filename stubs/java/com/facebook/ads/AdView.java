// Stand-in for the Facebook Audience Network SDK's AdView (the real SDK is not available here).
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

public class AdView extends LinearLayout implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        Log.i("FacebookAds", "banner " + placementId + " loading without a listener");
    }

    public LoadAdConfig<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<AdListener> config) {
        config.deliver(this, placementId, () -> { });
    }
}
