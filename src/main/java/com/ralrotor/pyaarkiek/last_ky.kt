/*
 * Shows a final screen with ads and two buttons: yes finishes this activity and those below it in
 * the task, and no returns to first_kt, both through OptionClickListener. When AdSettings.adFlag
 * is "1", AdManager fills native and banner containers for three ad networks; any other value,
 * null included, only reveals the startapp native and banner layouts.
 */
package com.ralrotor.pyaarkiek

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.facebook.ads.NativeAdLayout
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdManager
import app.ads.AdSettings

class last_ky : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.last)

        // Any failure while looking up, casting or loading the ad views is swallowed, so the
        // buttons below are still wired even if the ad setup fails.
        try {
            if (AdSettings.adFlag != null) {
                if (AdSettings.adFlag == "1") {
                    val admobNative=findViewById<View>(R.id.admobNative) as FrameLayout
                    val fbNative=findViewById<View>(R.id.fbNative) as NativeAdLayout
                    val startappNative=findViewById<View>(R.id.startappnative) as LinearLayout

                    val adViewContainer = findViewById<View>(R.id.ad_view_container) as FrameLayout
                    val bannerContainer = findViewById<View>(R.id.banner_container) as LinearLayout
                    val startappLayout=findViewById<View>(R.id.startappbannerlayout) as LinearLayout
                    // Native loads before banner; both calls get this activity as context plus one
                    // container per network.
                    AdManager.getInstance().loadNativeAd(this,admobNative,fbNative,startappNative)
                    AdManager.getInstance().loadBannerAd(this, adViewContainer, bannerContainer, startappLayout)

                } else {
                    (findViewById<View>(R.id.startappnative) as LinearLayout).visibility=View.VISIBLE
                    (findViewById<View>(R.id.startappbannerlayout) as LinearLayout).visibility = View.VISIBLE
                }
            }else {
                (findViewById<View>(R.id.startappnative) as LinearLayout).visibility=View.VISIBLE
                (findViewById<View>(R.id.startappbannerlayout) as LinearLayout).visibility = View.VISIBLE
            }

        } catch (e: Throwable) {
        }

        findViewById<Button>(R.id.yes).setOnClickListener(OptionClickListener(0,this))
        findViewById<Button>(R.id.no).setOnClickListener(OptionClickListener(1,this))


    }
    }
