/*
 * Builds the main menu: it first loads or reveals ads the same way last_ky does, then wires three
 * navigation buttons to NavigationClickListener and shows or hides a group of game views according
 * to AdSettings.gameFlag. The game views start hidden and become visible only when gameFlag is
 * anything other than "0"; an exception in that step leaves them hidden. The more, how-to-play and
 * start buttons are not hidden anywhere in this screen.
 */
package com.ralrotor.pyaarkiek

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.facebook.ads.NativeAdLayout
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdManager
import app.ads.AdSettings

class second_kt : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.second)

        // Everything in the ad setup sits inside a catch-all, so a failed lookup, cast or load
        // cannot stop the menu views below from being set up.
        try {
            if (AdSettings.adFlag != null) {
                // Only the exact string "1" loads network ads; other values and a null flag show
                // just the startapp layouts.
                if (AdSettings.adFlag == "1") {
                    val adViewContainer = findViewById<View>(R.id.ad_view_container) as FrameLayout
                    val bannerContainer = findViewById<View>(R.id.banner_container) as LinearLayout
                    val startappbanner=findViewById<View>(R.id.startappbannerlayout) as LinearLayout
                    val admobNative=findViewById<View>(R.id.admobNative) as FrameLayout
                    val fbNative=findViewById<View>(R.id.fbNative) as NativeAdLayout
                    val startappNative=findViewById<View>(R.id.startappnative) as LinearLayout
                    AdManager.getInstance().loadNativeAd(this,admobNative,fbNative,startappNative)
                    AdManager.getInstance().loadBannerAd(this, adViewContainer, bannerContainer, startappbanner)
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

        // Find views
        val gameZope = findViewById<View>(R.id.gamezope) as LinearLayout
        val gameZope1 = findViewById<View>(R.id.gamezope1) as LinearLayout
        val btnSelect = findViewById<View>(R.id.btnselect) as LinearLayout
        val btnStart = findViewById<View>(R.id.start) as LinearLayout
        val btn2 = findViewById<View>(R.id.btn2) as LinearLayout
        val btnMore = findViewById<View>(R.id.more) as LinearLayout
        val btn3 = findViewById<View>(R.id.btn3) as LinearLayout
        val btnHowToPlay = findViewById<View>(R.id.htguide) as LinearLayout
        val gameContainer1 = findViewById<View>(R.id.gamecontainer1) as LinearLayout
        val gameContainer2 = findViewById<View>(R.id.gamecontainer2) as LinearLayout

        // Initially hide all games
        gameZope.visibility = View.GONE
        // The seven views hidden here are the same group toggled by gameFlag below; the navigation
        // buttons are not part of it.
        gameZope1.visibility = View.GONE
        btnSelect.visibility = View.GONE
        btn2.visibility = View.GONE
        btn3.visibility = View.GONE
        gameContainer1.visibility = View.GONE
        gameContainer2.visibility = View.GONE


        // Set click listeners for navigation buttons
        btnMore.setOnClickListener(NavigationClickListener(0,this))
        // Action 0 sends the more button to the Play Store; actions 1 and 2 both go to third_kt
        // under the ad rules in NavigationClickListener.
        btnHowToPlay.setOnClickListener(NavigationClickListener(1,this))
        btnStart.setOnClickListener(NavigationClickListener(2,this))


        // Handle visibility based on settings
        try {
            // Only the exact string "0" hides the group; any other value, including null, shows
            // all seven views.
            if (AdSettings.gameFlag == "0") {
                gameZope.visibility = View.GONE
                gameZope1.visibility = View.GONE
                btnSelect.visibility = View.GONE
                btn2.visibility = View.GONE
                gameContainer1.visibility = View.GONE
                gameContainer2.visibility = View.GONE
                btn3.visibility = View.GONE


            } else {
                gameZope.visibility = View.VISIBLE
                gameZope1.visibility = View.VISIBLE
                gameContainer1.visibility = View.VISIBLE
                gameContainer2.visibility = View.VISIBLE
                btnSelect.visibility = View.VISIBLE
                btn2.visibility = View.VISIBLE

                btn3.visibility = View.VISIBLE

            }
        } catch (e: Exception) {
            // On an exception the group falls back to hidden, matching the "0" case.
            gameZope.visibility = View.GONE
            gameZope1.visibility = View.GONE
            btnSelect.visibility = View.GONE
            btn2.visibility = View.GONE
            gameContainer1.visibility = View.GONE
            gameContainer2.visibility = View.GONE
            btn3.visibility = View.GONE


        }


    }
}
