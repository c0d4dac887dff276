/*
 * Volley success listener that logs the response and then calls Main.startConfigFetch with main;
 * the response must be a String, or the cast throws.
 */
package app.ads;

import android.util.Log;
import com.android.volley.Response;

import com.ralrotor.pyaarkiek.Main;

public class TableResponseListener implements Response.Listener {
	public final Main main;
	public TableResponseListener(Main main){
		this.main=main;
	}
    @Override
    public void onResponse(Object response) {
        Log.e("Main", "onResponse: " + (String) response);
        Main.startConfigFetch(main);
    }

}
