// Stand-in for the Google Mobile Ads SDK's native ad options.
package e.f.b.a.e.a;

public class m5 {
    public m5(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean requestCustomMuteThisAd, int mediaAspectRatio) {
    }
}
