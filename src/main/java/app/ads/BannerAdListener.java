package app.ads;

import android.view.View;
import android.widget.LinearLayout;

public class BannerAdListener extends e.f.b.a.a.c_2{
    public final LinearLayout layout;
    public BannerAdListener(AdManager adManager, LinearLayout nativeAdView){
        this.layout=nativeAdView;
    }
    @Override
    public void c(){ }

    @Override
    public void f(){
    }
    /**
     * Makes the content layout visible. The AdManager passed to the constructor is not kept.
     */
    @Override
    public void d(e.f.b.a.a.m ab) {
        layout.setVisibility(View.VISIBLE);
    }

}
