/*
 * Routes taps from second_kt's buttons by an action code set at construction: 0 opens the app's
 * own Play Store listing, 1 and 2 both lead to third_kt, and any other code throws
 * NullPointerException on click. For third_kt, AdSettings values decide between starting the
 * activity directly and handing the intent to AdManager's interstitial call.
 */
package com.ralrotor.pyaarkiek

import android.content.Intent
import android.net.Uri
import android.view.View
import app.ads.AdManager
import app.ads.AdSettings

class NavigationClickListener(private val action: Int, private val owner: second_kt) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action) {
            0 -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=${owner.packageName}")
                owner.startActivity(intent)
            }

            1 -> {
                val intent = Intent(owner, third_kt::class.java)
                // A directOpen of "0" skips all ad checks; any other value, null included, moves
                // on to the adFlag test.
                if (AdSettings.directOpen == "0") {
                    owner.startActivity(intent)
                } else {
                    if (AdSettings.adFlag != null) {
                        // Only a non-null adFlag with an adMode other than "1" goes through the
                        // interstitial call; every other case starts a copy of the intent
                        // directly.
                        if (!AdSettings.adMode.equals("1")) {
                            AdManager.getInstance().showInterstitialAd(owner, intent)
                        } else {
                            owner.startActivity(Intent(intent))
                        }
                    } else {
                        owner.startActivity(Intent(intent))
                    }
                }
            }

            2 -> {
                val intent = Intent(owner, third_kt::class.java)
                if (AdSettings.directOpen == "0") {
                    owner.startActivity(intent)
                } else {
                    if (AdSettings.adFlag != null) {
                        if (!AdSettings.adMode.equals("1")) {
                            AdManager.getInstance().showInterstitialAd(owner, intent)
                        } else {
                            owner.startActivity(Intent(intent))
                        }
                    } else {
                        owner.startActivity(Intent(intent))
                    }
                }
            }

            else -> throw NullPointerException()
        }
    }
}
