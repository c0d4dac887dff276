// Stand-in for the Facebook Audience Network SDK's NativeAdListener (the real SDK is not available here).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
