// Stand-in for the Facebook Audience Network SDK's load-ad config and its builder (the real SDK is not available here).
package com.facebook.ads;

public class LoadAdConfig<L extends AdListener> {
    L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }
}
