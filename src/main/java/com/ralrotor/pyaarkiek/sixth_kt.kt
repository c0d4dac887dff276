/*
 * Shows one entry from a fixed list of title and description strings, chosen by
 * AdSettings.selectedIndex, with the same ad setup as the other screens. The two arrays are read
 * at the same position, so entry n of titles pairs with entry n of descriptions.
 */
package com.ralrotor.pyaarkiek

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.ads.NativeAdLayout
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdManager
import app.ads.AdSettings

class sixth_kt : AppCompatActivity() {
    /**
     * Thirteen title string resources; its length must match descriptions, since both are indexed
     * with one value.
     */
    val titles = intArrayOf(
        R.string.a,
        R.string.b,
        R.string.c,
        R.string.d,
        R.string.e,
        R.string.f,
        R.string.g,
        R.string.a1,
        R.string.b2,
        R.string.c3,
        R.string.d4,
        R.string.e5,
        R.string.f6
    )
    val descriptions = intArrayOf(
        R.string.aa,
        R.string.bb,
        R.string.cc,
        R.string.dd,
        R.string.ee,
        R.string.ff,
        R.string.gg,
        R.string.aa1,
        R.string.bb2,
        R.string.cc3,
        R.string.dd4,
        R.string.ee5,
        R.string.ff6

    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

       setContentView(R.layout.sixth)

        val abTitle = findViewById<TextView>(R.id.ab)
        val description = findViewById<TextView>(R.id.desc)

        // Set the title and description based on the index
        val index = AdSettings.selectedIndex
        abTitle.setText(titles[index])
        description.setText(descriptions[index])

        // Errors in the ad lookup or loading are swallowed after the text is already set, so the
        // entry still shows.
        try {

            if (AdSettings.adFlag != null) {
                // A flag of "1" fills the native and banner slots for all three networks; anything
                // else only reveals the startapp layouts.
                if (AdSettings.adFlag == "1") {
                    val admobNative=findViewById<View>(R.id.admobNative) as FrameLayout
                    val fbNative=findViewById<View>(R.id.fbNative) as NativeAdLayout
                    val startappNative=findViewById<View>(R.id.startappnative) as LinearLayout

                    val adContainer = findViewById<View>(R.id.ad_view_container) as FrameLayout
                    val container = findViewById<View>(R.id.banner_container) as LinearLayout
                    val startappLayout=findViewById<View>(R.id.startappbannerlayout) as LinearLayout
                    AdManager.getInstance().loadNativeAd(this,admobNative,fbNative,startappNative)
                    AdManager.getInstance().loadBannerAd(this, adContainer, container, startappLayout)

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




    }
}
