// Stand-in for Google Mobile Ads' AdRequest. No ad network is reached here, so a load answers
// "no fill" unless a test sets fill, which makes loads succeed.
package com.google.android.gms.ads;

public class AdRequest {
    public static boolean fill = false;
    static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        /**
         * Ignores the id, unlike the SDK.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
