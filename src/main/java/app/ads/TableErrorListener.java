package app.ads;

import android.util.Log;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralrotor.pyaarkiek.Main;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * Error path of the table request: like Main's own error listener, it turns ads off.
 */
public class TableErrorListener implements Response.ErrorListener {
    public final Main main;

    public TableErrorListener(Main main) {
        this.main = main;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Main", "onErrorResponse: " + error.toString());
        // On failure StartApp is still set up, with its splash off, before adsEnabled is cleared.
        StartAppSDK.init(main, "startapp", true);
        StartAppAd.disableSplash();
        main.adsEnabled = false;
    }
}
