// Stand-in for the Facebook Audience Network SDK's load-ad config and its builder (the real SDK is not available here).
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdConfig<L extends AdListener> {
    L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }

    // Tells the listener later on the main looper: a non-empty placement id fills, an empty one fails.
    void deliver(Ad ad, String placementId, Runnable filled) {
        // No network fetch here, unlike the real SDK.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(ad, new AdError("No fill: empty placement id"));
            } else {
                filled.run();
                listener.onAdLoaded(ad);
            }
        });
    }
}
