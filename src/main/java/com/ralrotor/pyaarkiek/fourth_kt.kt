/*
 * Sets up the screen whose seven buttons lead to sixth_kt through FourthClickListener, along with
 * its ad slots and game entries. Unlike first_kt, ad setup ignores adMode: adFlag "1" alone makes
 * AdManager load native and banner ads, and any other value or null reveals the StartApp
 * containers. Game containers and game views are hidden first, then shown together only when
 * AdSettings.gameFlag is anything but "0". The button listeners are wired between these two steps
 * and do not depend on the ad or game flags.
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

class fourth_kt : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fourth)


        // Any Throwable is caught and dropped, so a failure in ad setup never stops the buttons
        // below from being wired.
        try {

            if(AdSettings.adFlag != null)
            {
                // Example: adFlag "1" with adMode "1" still loads through AdManager here. first_kt
                // would reveal the StartApp containers in that case.
                if(AdSettings.adFlag == "1") {



                        val mNativeAdsContainerAdmob = findViewById<FrameLayout>(R.id.admobNative)

                        val mNativeAdsContainerFacebook = findViewById<NativeAdLayout>(R.id.fbNative)
                        val mNativeAdsContainerStartApp = findViewById<LinearLayout>(R.id.startappnative)

                        val mBannerAdsContainerAdmob = findViewById<FrameLayout>(R.id.ad_view_container)
                        val mBannerAdsContainerFacebook = findViewById<LinearLayout>(R.id.banner_container)
                        val mBannerAdsContainerStartApp =
                            findViewById<LinearLayout>(R.id.startappbannerlayout)


                        // The three native containers are passed as one set, one per network;
                        // which of them gets filled is left to AdManager.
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
                // A null adFlag is treated like any value other than "1": only the StartApp
                // containers are made visible.
                val mNativeAdsContainerStartApp = findViewById<LinearLayout>(R.id.startappnative)
                mNativeAdsContainerStartApp.visibility = View.VISIBLE
                val mBannerAdsContainerStartApp = findViewById<LinearLayout>(R.id.startappbannerlayout)
                mBannerAdsContainerStartApp.visibility = View.VISIBLE
            }

        }catch(e:Throwable)
        {

        }

        // The game section is four containers and eight game views. btn1 to btn7 are the sixth_kt
        // buttons, and the game flag never touches them.
        val gamecontainer1=findViewById<LinearLayout>(R.id.gamecontainer1)
        val gamecontainer2=findViewById<LinearLayout>(R.id.gamecontainer2)

        val gamecontainer3=findViewById<LinearLayout>(R.id.gamecontainer3)
        val gamecontainer4=findViewById<LinearLayout>(R.id.gamecontainer4)

        val btn1=findViewById<LinearLayout>(R.id.btn1)
        val btn2=findViewById<LinearLayout>(R.id.btn2)
        val btn3=findViewById<LinearLayout>(R.id.btn3)
        val btn4=findViewById<LinearLayout>(R.id.btn4)
        val btn5=findViewById<LinearLayout>(R.id.btn5)
        val btn6=findViewById<LinearLayout>(R.id.btn6)
        val btn7=findViewById<LinearLayout>(R.id.btn7)

        val game1=findViewById<LinearLayout>(R.id.game1)
        val game2=findViewById<LinearLayout>(R.id.game2)
        val game3=findViewById<LinearLayout>(R.id.game3)
        val game4=findViewById<LinearLayout>(R.id.game4)
        val game5=findViewById<LinearLayout>(R.id.game5)
        val game6=findViewById<LinearLayout>(R.id.game6)
        val game7=findViewById<LinearLayout>(R.id.game7)
        val game8=findViewById<LinearLayout>(R.id.game8)


        // Everything in the game section starts hidden, so a gameFlag of "0" and a thrown
        // exception end in the same state.
        gamecontainer1.visibility = View.GONE
        gamecontainer2.visibility = View.GONE
        gamecontainer3.visibility = View.GONE
        gamecontainer4.visibility = View.GONE
        game1.visibility = View.GONE
        game2.visibility = View.GONE
        game3.visibility = View.GONE
        game4.visibility = View.GONE
        game5.visibility = View.GONE
        game6.visibility = View.GONE
        game7.visibility = View.GONE
        game8.visibility = View.GONE

        // Each btnN passes index N-1: btn1 gives 0 and btn7 gives 6, the last index
        // FourthClickListener handles. The index then ends up in AdSettings.selectedIndex.
        btn1.setOnClickListener(FourthClickListener(0,this))
        btn2.setOnClickListener(FourthClickListener(1,this))
        btn3.setOnClickListener(FourthClickListener(2,this))
        btn4.setOnClickListener(FourthClickListener(3,this))
        btn5.setOnClickListener(FourthClickListener(4,this))
        btn6.setOnClickListener(FourthClickListener(5,this))
        btn7.setOnClickListener(FourthClickListener(6,this))


        try {
            // Only the exact string "0" keeps the section hidden. A null gameFlag is not "0", so
            // it shows all eight games and all four containers.
            if(AdSettings.gameFlag == "0")
            {
                gamecontainer1.visibility = View.GONE
                gamecontainer2.visibility = View.GONE
                gamecontainer3.visibility = View.GONE
                gamecontainer4.visibility = View.GONE
                game1.visibility = View.GONE
                game2.visibility = View.GONE
                game3.visibility = View.GONE
                game4.visibility = View.GONE
                game5.visibility = View.GONE
                game6.visibility = View.GONE
                game7.visibility = View.GONE
                game8.visibility = View.GONE
            }
            else {
                game8.visibility = View.VISIBLE
                game1.visibility = View.VISIBLE
                game2.visibility = View.VISIBLE
                game3.visibility = View.VISIBLE
                game4.visibility = View.VISIBLE
                game5.visibility = View.VISIBLE
                game6.visibility = View.VISIBLE
                game7.visibility = View.VISIBLE

                gamecontainer1.visibility = View.VISIBLE
                gamecontainer2.visibility = View.VISIBLE
                gamecontainer3.visibility = View.VISIBLE
                gamecontainer4.visibility = View.VISIBLE
            }
        }
        catch (e:Exception)
        {
            // On an exception the section is forced back to hidden, matching the defaults set
            // above.
            gamecontainer1.visibility = View.GONE
            gamecontainer2.visibility = View.GONE
            gamecontainer3.visibility = View.GONE
            gamecontainer4.visibility = View.GONE
            game1.visibility = View.GONE
            game2.visibility = View.GONE
            game3.visibility = View.GONE
            game4.visibility = View.GONE
            game5.visibility = View.GONE
            game6.visibility = View.GONE
            game7.visibility = View.GONE
            game8.visibility = View.GONE
        }


    }


}
