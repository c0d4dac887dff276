// Stand-in for the Facebook Audience Network SDK's Ad (the real SDK is not available here).
package com.facebook.ads;

public interface Ad {
}
