package app.ads

/**
 * Ad settings read from the config server by Main, and the entry picked on fourth_kt or fifth_kt.
 * adFlag is the config's `live`, gameFlag `gameison`, directOpen `fullads`; adMode is set by no key.
 */
object AdSettings {
    /**
     * Every String field starts null and stays null until the config is read.
     */
    @JvmField var adFlag: String? = null
    @JvmField var gameFlag: String? = null
    @JvmField var directOpen: String? = null
    @JvmField var adMode: String? = null
    @JvmField var appId: String? = null
    @JvmField var googleBannerId: String? = null
    @JvmField var googleInterstitialId: String? = null
    @JvmField var googleNativeId: String? = null
    @JvmField var googleAppOpenId: String? = null
    @JvmField var facebookBannerId: String? = null
    @JvmField var facebookInterstitialId: String? = null
    @JvmField var facebookNativeId: String? = null
    @JvmField var startAppId: String? = null
    @JvmField var qureca: String? = null
    @JvmField var gamezope: String? = null
    @JvmField var adsLink: String? = null
    /**
     * Index of the picked entry: fifth_kt stores 7 to 12 for its six buttons.
     */
    @JvmField var selectedIndex: Int = 0
}
