// Stand-in for Audience Network's AdSettings. No ad network is reached here, so a load answers
// "no fill" unless a test sets fill, which makes loads succeed.
package com.facebook.ads;

public class AdSettings {
    public static boolean fill = false;

    /**
     * Ignores the id, unlike the SDK, which marks that device for test ads.
     */
    public static void addTestDevice(String deviceId) {
    }
}
