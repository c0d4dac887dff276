/*
 * Routes taps from first_kt's eight buttons to actions chosen by the index given at construction.
 * Indexes 0 and 1 open second_kt or last_ky, and hand the intent to AdManager for an interstitial
 * unless adFlag is null or adMode is "1". Index 2 opens the store listing, index 3 shares a store
 * link, and indexes 4 to 7 show an InterstitialAds ad. host is typed Any, but every branch casts
 * it to first_kt, so any other object throws ClassCastException on click.
 */
package com.ralrotor.pyaarkiek

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

import game.zone.ads.InterstitialAds

import com.startapp.android.publish.adsCommon.StartAppAd

import app.ads.AdManager
import app.ads.AdSettings

/**
 * An index outside 0 to 7 matches no branch, so the click does nothing.
 */
class FirstClickListener(val index: Int, val host: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val intent = Intent(host as first_kt,second_kt::class.java)


                // Rule: if adFlag is null or adMode is "1", second_kt starts directly with a copy
                // of the intent. Any other adMode, for example adFlag "0" with adMode "2", goes to
                // AdManager.showInterstitialAd. Only whether adFlag is null is tested, never its
                // value.
                if(AdSettings.adFlag != null){
                    if(!(AdSettings.adMode.equals("1"))){
                        AdManager.getInstance().showInterstitialAd(host,intent)
                    }else{
                        host.startActivity(Intent(intent))
                    }
                }else{
                    host.startActivity(Intent(intent))
                }
    
            }
            1 -> {
                val intent = Intent(host as first_kt,last_ky::class.java)

                if(AdSettings.adFlag != null){
                    if(!(AdSettings.adMode == "1")){
                        AdManager.getInstance().showInterstitialAd(host,intent)
                    }else{
                        // In both paths that skip AdManager, a StartApp ad call is made before
                        // last_ky starts.
                        StartAppAd.showAd(host)
                        host.startActivity(intent)
                    }
                }else{
                    StartAppAd.showAd(host)
                    host.startActivity(intent)
                }


            }
            2->
            {
                val uri = Uri.parse("market://details?id=" + (host as first_kt).packageName)
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                // The market: scheme needs a store app to resolve it; without one,
                // ActivityNotFoundException falls back to the web listing URL.
                try {
                    host.startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    host.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + host.packageName)
                        )
                    )
                }

            }
            3->
            {
                val ShareIntent = Intent(Intent.ACTION_SEND)
                ShareIntent.type = "text/plain"
                // The text ends with "id=", so packageName, appended below, completes the link.
                val shareBody = "\t\n            ${(host as first_kt).getString(R.string.app_name)} Download Here :  https://play.google.com/store/apps/details?id="
                ShareIntent.putExtra(Intent.EXTRA_TEXT, shareBody+host.packageName)
                host.startActivity(Intent.createChooser(ShareIntent, "Share Via"))

            }
            
            4->
            {
                // Indexes 4 to 7 all do the same thing; which button was tapped makes no
                // difference.
                InterstitialAds.show(host as first_kt)
            }
            
            5->
            {
                InterstitialAds.show(host as first_kt)
            }
            
            6->
            {
                InterstitialAds.show(host as first_kt)
            }
            
            7->
            {
                InterstitialAds.show(host as first_kt)
            }
            
        }
    }
}
