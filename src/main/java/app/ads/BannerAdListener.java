package app.ads;

import android.view.View;
import android.widget.LinearLayout;

public class BannerAdListener extends e.f.b.a.a.c_2{
    public final LinearLayout layout;
    public BannerAdListener(AdManager adManager, LinearLayout startAppContainer){
        this.layout=startAppContainer;
    }
    @Override
    public void c(){ }

    @Override
    public void f(){
    }
    /**
     * Makes the StartApp container visible when the Google banner fails to load. The AdManager
     * passed to the constructor is not kept.
     */
    @Override
    public void d(e.f.b.a.a.m loadAdError) {
        layout.setVisibility(View.VISIBLE);
    }

}
