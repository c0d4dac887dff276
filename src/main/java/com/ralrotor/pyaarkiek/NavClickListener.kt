/*
 * Turns a tap on one of third_kt's entries into navigation, choosing the action by the index fixed
 * at construction. Indices 0 and 1 both open fourth_kt and 3 opens fifth_kt, and each of these
 * reads AdSettings at click time to decide between starting the activity itself and handing the
 * intent to AdManager for an interstitial. Index 2 opens the app's store page with no ad check.
 */
package com.ralrotor.pyaarkiek

import android.content.Intent
import android.net.Uri
import android.view.View
import app.ads.AdManager
import app.ads.AdSettings

/**
 * Click handler for third_kt. An index outside 0..3 makes a click do nothing.
 */
class NavClickListener(val index: Int, val host: third_kt) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                val intent = Intent(host, fourth_kt::class.java)
                // A directOpen of "0" skips every ad check; any other value falls through to the
                // adFlag and adMode tests below.
                if (AdSettings.directOpen == "0") {
                    host.startActivity(intent)
                } else {
                    if (AdSettings.adFlag != null) {
                        // An interstitial is requested only when adFlag is non-null and adMode
                        // is not "1". AdManager gets the target intent.
                        if (!AdSettings.adMode.equals("1")) {
                            AdManager.getInstance().showInterstitialAd(host, intent)
                        } else {
                            host.startActivity(Intent(intent))
                        }
                    } else {
                        // A null adFlag also opens the screen with no interstitial.
                        host.startActivity(Intent(intent))
                    }
                }
            }
            1 -> {
                // Index 1 repeats index 0 exactly, so both entries lead to fourth_kt.
                val intent = Intent(host, fourth_kt::class.java)
                if (AdSettings.directOpen == "0") {
                    host.startActivity(intent)
                } else {
                    if (AdSettings.adFlag != null) {
                        if (!AdSettings.adMode.equals("1")) {
                            AdManager.getInstance().showInterstitialAd(host, intent)
                        } else {
                            host.startActivity(Intent(intent))
                        }
                    } else {
                        host.startActivity(Intent(intent))
                    }
                }
            }
            2 -> {
                // Opens this app's Play Store page
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=${host.packageName}")
                // startActivity throws ActivityNotFoundException if no installed app handles this
                // view intent, and nothing here catches it.
                host.startActivity(intent)
            }
            3 -> {
                // Same ad decision as index 0, but the target is fifth_kt.
                val intent = Intent(host, fifth_kt::class.java)
                if (AdSettings.directOpen == "0") {
                    host.startActivity(intent)
                } else {
                    if (AdSettings.adFlag != null) {
                        if (!AdSettings.adMode.equals("1")) {
                            AdManager.getInstance().showInterstitialAd(host, intent)
                        } else {
                            host.startActivity(Intent(intent))
                        }
                    } else {
                        host.startActivity(Intent(intent))
                    }
                }
            }
        }
    }
}
