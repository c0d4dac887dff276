// Stand-in for the Facebook Audience Network SDK's AdError (the real SDK is not available here).
package com.facebook.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
