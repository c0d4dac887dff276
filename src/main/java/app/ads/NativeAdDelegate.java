/*
 * Holds the AdManager, activity and layout passed in by loadNativeAdAdmob, which wraps it in a vg
 * for the loader builder; no callback bodies are defined here.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

public class NativeAdDelegate implements e.f.b.a.a.c0.b_2.c_2{
    public final Activity activity;
    public final AdManager manager;
    public final FrameLayout layout;
    public NativeAdDelegate(final AdManager manager, final Activity activity, final FrameLayout layout){
        this.manager=manager;
        this.activity=activity;
        this.layout=layout;
    }
}
