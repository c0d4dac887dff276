/*
 * Builds the start screen: it sets up ad slots from AdSettings, attaches a FirstClickListener to
 * each of eight buttons, and shows or hides the game entries from AdSettings.gameFlag. With adFlag
 * "1" and any adMode other than "1", AdManager loads native and banner ads into three candidate
 * containers each. Every other combination just reveals the StartApp containers. Pressing back
 * does not close the activity; it leads to last_ky under the same ad rule as FirstClickListener
 * index 1.
 */
package com.ralrotor.pyaarkiek

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.facebook.ads.NativeAdLayout
import com.startapp.android.publish.adsCommon.StartAppAd

import androidx.appcompat.app.AppCompatActivity

import app.ads.AdManager
import app.ads.AdSettings

class first_kt : AppCompatActivity() {
    override fun onBackPressed() {
        // Assigning intent replaces the Intent this activity reports through getIntent.
        // super.onBackPressed is not called, so back does not finish this activity; it moves on to
        // last_ky instead.
        intent = Intent(this,last_ky::class.java)

        // Rule: if adFlag is null or adMode is "1", a StartApp ad is shown and last_ky starts
        // directly. Otherwise the intent goes to AdManager.showInterstitialAd.
        if(AdSettings.adFlag != null){
              if(!(AdSettings.adMode.equals("1"))){
                  AdManager.getInstance().showInterstitialAd(this,intent)
              }else{
                  StartAppAd.showAd(this);
                  startActivity(Intent(this,last_ky::class.java))
              }
        }else{
            StartAppAd.showAd(this);
            startActivity(Intent(this,last_ky::class.java))
        }


    }
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.first)


// Any Throwable from ad setup is swallowed, for example a null view when an id is absent from the
// layout, so the button wiring below still runs.
try {

    if(AdSettings.adFlag != null)
    {
        if(AdSettings.adFlag == "1") {

            // Example: adFlag "1" with adMode "0" reaches AdManager. adFlag "1" with adMode "1"
            // takes the else branch and only reveals the StartApp containers.
            if (!(AdSettings.adMode == "1")) {

                val mNativeAdsContainerAdmob = findViewById<FrameLayout>(R.id.admobNative)

                val mNativeAdsContainerFacebook = findViewById<NativeAdLayout>(R.id.fbNative)
                val mNativeAdsContainerStartApp = findViewById<LinearLayout>(R.id.startappnative)

                val mBannerAdsContainerAdmob = findViewById<FrameLayout>(R.id.ad_view_container)
                val mBannerAdsContainerFacebook = findViewById<LinearLayout>(R.id.banner_container)
                val mBannerAdsContainerStartApp =
                    findViewById<LinearLayout>(R.id.startappbannerlayout)


                // Each load call gets one container per network, AdMob, Facebook and StartApp, and
                // the choice among them is left to AdManager.
                AdManager.getInstance().loadNativeAd(
                    this,
                    mNativeAdsContainerAdmob,
                    mNativeAdsContainerFacebook,
                    mNativeAdsContainerStartApp
                )



                AdManager.getInstance().loadBannerAd(
                    this,
                    mBannerAdsContainerAdmob,
                    mBannerAdsContainerFacebook,
                    mBannerAdsContainerStartApp
                )

            } else {
                val mNativeAdsContainerStartApp = findViewById<LinearLayout>(R.id.startappnative)
                mNativeAdsContainerStartApp.visibility = View.VISIBLE
                val mBannerAdsContainerStartApp =
                    findViewById<LinearLayout>(R.id.startappbannerlayout)
                mBannerAdsContainerStartApp.visibility = View.VISIBLE
            }
        }
        else
        {
            val mNativeAdsContainerStartApp = findViewById<LinearLayout>(R.id.startappnative)
            mNativeAdsContainerStartApp.visibility = View.VISIBLE
            val mBannerAdsContainerStartApp = findViewById<LinearLayout>(R.id.startappbannerlayout)
            mBannerAdsContainerStartApp.visibility = View.VISIBLE
        }

    }
    else
    {
        val mNativeAdsContainerStartApp = findViewById<LinearLayout>(R.id.startappnative)
        mNativeAdsContainerStartApp.visibility = View.VISIBLE
        val mBannerAdsContainerStartApp = findViewById<LinearLayout>(R.id.startappbannerlayout)
        mBannerAdsContainerStartApp.visibility = View.VISIBLE
    }

}catch(e:Throwable)
{

}

      // Indexes must match the when branches in FirstClickListener: 0 start, 1 exit, 2 rate, 3
      // share, and 4 to 7 the game buttons.
      findViewById<LinearLayout>(R.id.start).setOnClickListener(FirstClickListener(0,this))
      findViewById<LinearLayout>(R.id.exit).setOnClickListener(FirstClickListener(1,this))
      findViewById<LinearLayout>(R.id.rate).setOnClickListener(FirstClickListener(2,this))
      findViewById<LinearLayout>(R.id.share).setOnClickListener(FirstClickListener(3,this))
      val btn2=findViewById<LinearLayout>(R.id.btn2)
      btn2.setOnClickListener(FirstClickListener(4,this))
      val btn21=findViewById<LinearLayout>(R.id.btn21)
      btn21.setOnClickListener(FirstClickListener(5,this))

      val gamezope=findViewById<LinearLayout>(R.id.gamezope)
      gamezope.setOnClickListener(FirstClickListener(6,this))
      val gamezope1=findViewById<LinearLayout>(R.id.gamezope1)
      gamezope1.setOnClickListener(FirstClickListener(7,this))

        val gamecontainer1=findViewById<LinearLayout>(R.id.gamecontainer1)
        val gamecontainer2=findViewById<LinearLayout>(R.id.gamecontainer2)

    // All six game views start hidden as the default; the block below then decides.
    gamezope.visibility=View.GONE
    btn2.visibility=View.GONE
    gamecontainer1.visibility=View.GONE
    gamecontainer2.visibility=View.GONE
    gamezope1.visibility=View.GONE
    btn21.visibility=View.GONE

        try {
            // Only the exact string "0" keeps the game section hidden. Any other value, including
            // null, makes all six views visible.
            if(AdSettings.gameFlag == "0")
            {
                gamezope.visibility=View.GONE
                gamecontainer1.visibility=View.GONE
                gamecontainer2.visibility=View.GONE
                btn2.visibility=View.GONE
                gamezope1.visibility=View.GONE
                btn21.visibility=View.GONE

            }
            else {
                gamezope.visibility=View.VISIBLE
                gamecontainer1.visibility=View.VISIBLE
                gamecontainer2.visibility=View.VISIBLE
                btn2.visibility=View.VISIBLE
                gamezope1.visibility=View.VISIBLE
                btn21.visibility=View.VISIBLE

            }
        }
        catch (e:Exception)
        {
            gamezope.visibility=View.GONE
            gamecontainer1.visibility=View.GONE
            gamecontainer2.visibility=View.GONE
            btn2.visibility=View.GONE
            gamezope1.visibility=View.GONE
            btn21.visibility=View.GONE
        }



    }


}
