package app.ads;

import com.ralrotor.pyaarkiek.Main;

public class ConsentStatusListener implements e.f.b.a.a.y.c_2 {

    public final Main main;

    public ConsentStatusListener(Main main) {
        this.main = main;
    }


    /**
     * The reported status is ignored, so consent updates change nothing.
     */
    @Override
    public void a(e.f.b.a.a.y.b_2 consentStatus) {


    }
}
