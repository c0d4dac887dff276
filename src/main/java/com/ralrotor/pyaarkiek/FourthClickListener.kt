/*
 * Handles taps on fourth_kt's seven buttons, numbered by index 0 to 6, and each one opens
 * sixth_kt. Before building the intent, every branch writes its index to the shared
 * AdSettings.selectedIndex, so the value is set whichever launch path follows. The launch follows
 * a fixed rule: if adFlag is null or adMode is "1", the activity starts directly; otherwise the
 * intent goes to AdManager.showInterstitialAd. Odd indexes check directOpen ahead of that rule.
 * host must be a fourth_kt, or the cast throws ClassCastException.
 */
package com.ralrotor.pyaarkiek

import android.content.Intent
import android.view.View

import app.ads.AdManager
import app.ads.AdSettings

/**
 * Indexes outside 0 to 6 match no branch and have no effect, so selectedIndex keeps its previous
 * value.
 */
class FourthClickListener(val index: Int, val host: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0->{
                // This is written before the cast, so even when a wrong host type throws
                // ClassCastException, selectedIndex has already been set to 0.
                AdSettings.selectedIndex = 0

                val intent = Intent(host as fourth_kt,sixth_kt::class.java)

                // Worked cases: adFlag "1" with adMode "2" goes to AdManager. adFlag "1" with
                // adMode "1", or a null adFlag, starts sixth_kt at once with a copy of the intent.
                // adFlag's own value is never compared.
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
            1->{
                AdSettings.selectedIndex = 1

                val intent = Intent(host as fourth_kt,sixth_kt::class.java)
                // Indexes 1, 3 and 5 skip the interstitial entirely when directOpen is "0".
                // Indexes 0, 2, 4 and 6 ignore directOpen.
                if(AdSettings.directOpen == "0"){
                    // Example: directOpen "0" with adFlag "1" and adMode "2" still lands here. A
                    // null directOpen is not "0", so it takes the ad rule in the else branch.
                    host.startActivity(intent)
                }else{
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



            }
            2->{
                // Indexes 0, 2, 4 and 6 share one body and differ only in the selectedIndex they
                // store.
                AdSettings.selectedIndex = 2

                val intent = Intent(host as fourth_kt,sixth_kt::class.java)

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
            3->{
                // Same as index 1 except for the stored index: selectedIndex becomes 3 and
                // directOpen is checked first.
                AdSettings.selectedIndex = 3

                val intent = Intent(host as fourth_kt,sixth_kt::class.java)

                if(AdSettings.directOpen == "0"){
                    host.startActivity(intent)
                }else{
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




            }
            4->
            {
                AdSettings.selectedIndex = 4

                val intent = Intent(host as fourth_kt,sixth_kt::class.java)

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
            5->
            {
                AdSettings.selectedIndex = 5

                val intent = Intent(host as fourth_kt,sixth_kt::class.java)

                if(AdSettings.directOpen == "0"){
                    host.startActivity(intent)
                }else{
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



            }
            6->
            {
                AdSettings.selectedIndex = 6

                val intent = Intent(host as fourth_kt,sixth_kt::class.java)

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
            
        }
    }
}
