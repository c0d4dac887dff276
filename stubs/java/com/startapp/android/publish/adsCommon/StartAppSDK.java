// Stand-in for the StartApp SDK's StartAppSDK (the real SDK is not available here).
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    /**
     * Only logs; nothing is initialised.
     */
    public static void init(Context context, String appId, boolean returnAds) {
        Log.i("StartApp", "init with app id " + appId + ", returnAds " + returnAds);
    }
}
