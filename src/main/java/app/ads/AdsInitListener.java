package app.ads;

import com.ralrotor.pyaarkiek.Main;

public class AdsInitListener implements e.f.b.a.a.y.c_2 {

    /**
     * Stored here, but a() never reads it.
     */
    public final Main main;

    public AdsInitListener(Main main) {
        this.main = main;
    }


    /**
     * Called once the ad SDK has started. The reported status is ignored.
     */
    @Override
    public void a(e.f.b.a.a.y.b_2 initializationStatus) {


    }
}
