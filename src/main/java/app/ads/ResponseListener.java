package app.ads;

import android.util.Log;

import com.ralrotor.pyaarkiek.Main;

public class ResponseListener implements e.c.b.p.b_2 {
	public final Main main;
	public ResponseListener(Main main){
		this.main=main;
	}
    @Override
    public void a(Object response) {
        // The response is cast to String for logging, so any other type throws ClassCastException
        // before the fetch runs.
        Log.e("Main", "onResponse: " + (String) response);
        Main.triggerFetch(main);
    }

}
