// Stand-in for the game-zone ads SDK's InterstitialAds (the real SDK is not available here).
package game.zone.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAds {
    public static void show(Activity activity) {
        Log.i("GameZoneAds", "game-zone ad shown over " + activity.getClass().getSimpleName());
    }
}
