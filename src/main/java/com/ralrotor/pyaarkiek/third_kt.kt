/*
 * Builds the third screen in onCreate. It first sets up ad containers by AdSettings.adFlag, then
 * shows or hides the game-related entries by AdSettings.gameFlag, and finally attaches a
 * NavClickListener to four entries. The ad step sits in its own catch-all block, so a failure
 * there never stops the entry setup that follows. Both settings are read once per onCreate, so
 * later changes to AdSettings take effect only when the activity is created again.
 */
package com.ralrotor.pyaarkiek

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdManager
import app.ads.AdSettings
import com.facebook.ads.NativeAdLayout

/**
 * Third screen: wires the ad slots by AdSettings.adFlag and shows or hides the game entries by
 * AdSettings.gameFlag.
 */
class third_kt : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.third)

        // Catches Throwable, so a failed cast or an error from AdManager leaves whatever ad views
        // were already set up and lets onCreate go on.
        try {
            if (AdSettings.adFlag != null) {
                // Only adFlag "1" asks AdManager to fill the admobNative, fbNative and
                // startappnative containers and the three banner containers; any other value, or
                // null, only makes the two startapp layouts visible.
                if (AdSettings.adFlag == "1") {
                    val adContainerLayoutAdmob = findViewById<View>(R.id.admobNative) as FrameLayout
                    val adContainerLayout = findViewById<View>(R.id.fbNative) as NativeAdLayout
                    val startAppNativeLayout = findViewById<View>(R.id.startappnative) as LinearLayout

                    val bannerContainerAdmob = findViewById<View>(R.id.ad_view_container) as FrameLayout
                    val bannerContainerFacebook = findViewById<View>(R.id.banner_container) as LinearLayout
                    val startAppBannerLayout = findViewById<View>(R.id.startappbannerlayout) as LinearLayout

                    // The native ad is requested before the banner, and each call gets this
                    // activity plus one container per ad network.
                    AdManager.getInstance()
                        .loadNativeAd(this, adContainerLayoutAdmob, adContainerLayout, startAppNativeLayout)
                    AdManager.getInstance()
                        .loadBannerAd(this, bannerContainerAdmob, bannerContainerFacebook, startAppBannerLayout)
                } else {
                    val startAppNativeLayout = findViewById<View>(R.id.startappnative) as LinearLayout
                    startAppNativeLayout.visibility = View.VISIBLE

                    val startAppBannerLayout = findViewById<View>(R.id.startappbannerlayout) as LinearLayout
                    startAppBannerLayout.visibility = View.VISIBLE
                }
            } else {
                val startAppNativeLayout = findViewById<View>(R.id.startappnative) as LinearLayout
                startAppNativeLayout.visibility = View.VISIBLE

                val startAppBannerLayout = findViewById<View>(R.id.startappbannerlayout) as LinearLayout
                startAppBannerLayout.visibility = View.VISIBLE
            }
        } catch (e: Throwable) {
        }

        // These lookups sit outside any try, so a missing id or a view of another type throws and
        // ends onCreate.
        val htguide = findViewById<View>(R.id.htguide) as LinearLayout
        val gamezope = findViewById<View>(R.id.gamezope) as LinearLayout
        val gamezope1 = findViewById<View>(R.id.gamezope1) as LinearLayout
        val btnselect = findViewById<View>(R.id.btnselect) as LinearLayout
        val btnstart = findViewById<View>(R.id.start) as LinearLayout
        val btnrateus = findViewById<View>(R.id.btn2) as LinearLayout
        val btnmore = findViewById<View>(R.id.more) as LinearLayout
        val btnshare = findViewById<View>(R.id.btn3) as LinearLayout

        val hindi = findViewById<View>(R.id.hindi) as LinearLayout
        val gamecontainer1 = findViewById<View>(R.id.gamecontainer1) as LinearLayout
        val gamecontainer2 = findViewById<View>(R.id.gamecontainer2) as LinearLayout
        // Hidden up front so a failed gameFlag check leaves them hidden. btnstart, htguide,
        // btnmore and hindi are never hidden.
        gamezope.visibility = View.GONE
        gamezope1.visibility = View.GONE
        btnselect.visibility = View.GONE
        btnrateus.visibility = View.GONE
        btnshare.visibility = View.GONE
        gamecontainer1.visibility = View.GONE
        gamecontainer2.visibility = View.GONE
        try {
            // Any value other than "0" shows the seven entries; "0" repeats the hiding done above.
            if (AdSettings.gameFlag == "0") {
                gamezope.visibility = View.GONE
                gamezope1.visibility = View.GONE
                btnselect.visibility = View.GONE
                btnrateus.visibility = View.GONE
                gamecontainer1.visibility = View.GONE
                gamecontainer2.visibility = View.GONE
                btnshare.visibility = View.GONE
            } else {
                gamezope.visibility = View.VISIBLE
                gamezope1.visibility = View.VISIBLE
                gamecontainer1.visibility = View.VISIBLE
                gamecontainer2.visibility = View.VISIBLE
                btnselect.visibility = View.VISIBLE
                btnrateus.visibility = View.VISIBLE
                btnshare.visibility = View.VISIBLE
            }
        } catch (ex: Exception) {
            gamezope.visibility = View.GONE
            gamezope1.visibility = View.GONE
            btnselect.visibility = View.GONE
            btnrateus.visibility = View.GONE
            gamecontainer1.visibility = View.GONE
            gamecontainer2.visibility = View.GONE
            btnshare.visibility = View.GONE
        }

        // btnstart and htguide both get indices that open fourth_kt, btnmore gets the store page
        // and hindi gets fifth_kt; the other views looked up here get no click listener.
        btnstart.setOnClickListener(NavClickListener(0, this))
        htguide.setOnClickListener(NavClickListener(1, this))
        btnmore.setOnClickListener(NavClickListener(2, this))
        hindi.setOnClickListener(NavClickListener(3, this))
    }

}
