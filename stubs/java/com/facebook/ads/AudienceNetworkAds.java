// Stand-in for the Facebook Audience Network SDK's AudienceNetworkAds (the real SDK is not available here).
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
        Log.i("FacebookAds", "initialized from " + context.getClass().getSimpleName());
    }
}
