// Stand-in for the StartApp SDK's StartAppAd (the real SDK is not available here).
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void disableSplash() {
        Log.i("StartApp", "splash disabled");
    }

    /**
     * Only logs; shows no ad.
     */
    public static void showAd(Context context) {
        Log.i("StartApp", "ad shown over " + context.getClass().getSimpleName());
    }
}
