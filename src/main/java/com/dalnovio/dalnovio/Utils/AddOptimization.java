/*
 * Static helper that alternates interstitial ads between Facebook Audience Network and AdMob,
 * using the shared AddLoadedFlag. A call made while the flag is false sets it and starts a load,
 * and a call made while it is true shows an ad if one is ready and clears the flag, so an ad
 * appears at most every other call. Closing either ad sets the flag and preloads a Facebook ad,
 * and a Facebook load error falls back to loading AdMob. The constructor must run first, because
 * every static method reads the context it stores.
 */
package com.dalnovio.dalnovio.Utils;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AddOptimization {

    static Context mContext;
    private static InterstitialAd interstitial;

    public static boolean AddLoadedFlag = false;
    private static com.facebook.ads.InterstitialAd interstitialAd;


    /**
     * Only stores the context in a static field, so the most recently constructed instance decides
     * which context all later loads use.
     */
    public AddOptimization(Context _mContext) {
        mContext = _mContext;

    }

    /**
     * With the flag true, shows AdMob only if it has already loaded. If it has not, the flag stays
     * true so the next call tries again. This branch assumes displayAdMobInAd has already created
     * the interstitial. Example: call 1 sets the flag and loads, and call 2 shows the ad if it is
     * ready.
     */
    public static void loadAM() {

        if (AddLoadedFlag) {
            // display admob ad
            if (interstitial.isLoaded()) {
                interstitial.show();
                AddLoadedFlag = false;
            }
        } else {
            AddLoadedFlag = true;
            displayAdMobInAd();



        }

    }


    /**
     * Prefers the Facebook ad and falls back to AdMob when Facebook is not ready. If neither ad is
     * ready, or either object is still null, exceptions are swallowed and the flag stays true for
     * the next try.
     */
    public static void loadADAudiounce() {
        if (AddLoadedFlag) {
            // display audience network ad
            try {

                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    AddLoadedFlag = false;


                } else {
                    if (interstitial.isLoaded()) {
                        try {
                            interstitial.show();
                            AddLoadedFlag = false;
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (Exception e) {
            }


        } else {

            AddLoadedFlag = true;
            loadInterstitialAd();
        }
    }

    public static void loadInterstitialAd() {
        // Each call creates a new Facebook ad object that replaces the previous one, along with
        // its listener.
        interstitialAd = new com.facebook.ads.InterstitialAd(mContext, CommonUtilities.BG_Intertitial_KEY);
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Setting the flag and reloading means the next loadADAudiounce call can show the
                // fresh ad right away.
                AddLoadedFlag = true;
                loadInterstitialAd();
            }


            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("FB", "Add Error");
                // The flag stays true here, so the next loadADAudiounce call finds the Facebook ad
                // not loaded and shows AdMob once that ad is ready.
                displayAdMobInAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.e("FB", "Add Loaded");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }


            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        interstitialAd.loadAd();
    }


    public static void displayAdMobInAd() {

        try {
            // Creation errors are only printed. If interstitial is still null, loadAd below throws
            // and is caught silently.
            interstitial = new InterstitialAd(mContext);
            interstitial.setAdUnitId(CommonUtilities.AM_INTERTITIAL);

        } catch (NullPointerException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();

        }


        // Every request registers the configured test device id.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(CommonUtilities.TestDeviceID)
                .build();

        try {

            interstitial.loadAd(adRequest);

            interstitial.setAdListener(new AdListener() {
                public void onAdClosed() {
                    super.onAdClosed();
                    // Closing an AdMob ad preloads a Facebook ad, not another AdMob one, which
                    // keeps the two networks alternating.
                    AddLoadedFlag = true;
                    loadInterstitialAd();

                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);

                    Log.e("AM", "Add Error");
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }


                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("AM", "Add Loaded");
                }


                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        } catch (Exception e) {
        }
    }


    /**
     * Shows AdMob when it is loaded, without reading or changing AddLoadedFlag.
     */
    public static void displayInterstitial() {
        try {
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
        } catch (Exception e) {

        }
    }
}
