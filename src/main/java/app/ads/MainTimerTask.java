/*
 * Timer task that cancels main.timer and, if main.adsEnabled is false, opens first_kt and finishes
 * Main.
 */
package app.ads;

import android.content.Intent;

import com.ralrotor.pyaarkiek.Main;
import com.ralrotor.pyaarkiek.first_kt;

import java.util.TimerTask;

public class MainTimerTask extends TimerTask {
	public final Main main;
	public MainTimerTask(Main main){
		this.main=main;
	}
    @Override
    public void run() {
        // TimerTask runs on the Timer's own thread, so the activity calls are posted to the UI
        // thread.
        main.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                main.timer.cancel();
                if (!main.adsEnabled) {
                    main.startActivity(new Intent(main, first_kt.class));
                    main.finish();
                }
            }
        });

    }
}
