/*
 * Robolectric tests for AddOptimization's interstitial cycle, driven through its static calls and
 * read through its static AddLoadedFlag. Each ad load answers on the main looper, so idle()
 * between calls lets a load's result or a show's callbacks run. The Audience Network and AdMob
 * fill flags choose whether each network's loads succeed.
 */
package com.dalnovio.dalnovio.Utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddOptimizationTest {

    @Before
    public void setUp() {
        AddOptimization.AddLoadedFlag = false;
        // A fresh instance per test, made after the flag is cleared, for the static calls below to
        // work with.
        new AddOptimization(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AdSettings.fill = false;
        AdRequest.fill = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void audienceNetworkAdIsLoadedThenShownAndTheNextOneLoaded() {
        AdSettings.fill = true;
        AddOptimization.loadADAudiounce();
        assertTrue(AddOptimization.AddLoadedFlag);
        idle();
        AddOptimization.loadADAudiounce();
        assertFalse(AddOptimization.AddLoadedFlag);
        idle();
        assertTrue(AddOptimization.AddLoadedFlag);
        AddOptimization.loadADAudiounce();
        assertFalse(AddOptimization.AddLoadedFlag);
    }

    @Test
    public void unfilledAdShowsNothingAndAudienceNetworkErrorFallsBackToAdMob() {
        // With nothing filling, the second call must still find the flag true, as an unfilled ad
        // shows nothing.
        AddOptimization.loadADAudiounce();
        idle();
        AddOptimization.loadADAudiounce();
        assertTrue(AddOptimization.AddLoadedFlag);

        // With only AdMob filling, the Audience Network error is expected to lead to an AdMob
        // load, so the second call finds an ad and clears the flag.
        AddOptimization.AddLoadedFlag = false;
        AdRequest.fill = true;
        AddOptimization.loadADAudiounce();
        idle();
        AddOptimization.loadADAudiounce();
        assertFalse(AddOptimization.AddLoadedFlag);
    }

    @Test
    public void adMobAloneAlternatesAndDisplayInterstitialShowsALoadedAd() {
        // loadAM alone toggles the flag; after an idle, displayInterstitial sets it again and the
        // next loadAM leaves it true.
        AdRequest.fill = true;
        AddOptimization.loadAM();
        assertTrue(AddOptimization.AddLoadedFlag);
        idle();
        AddOptimization.loadAM();
        assertFalse(AddOptimization.AddLoadedFlag);

        idle();
        AddOptimization.displayInterstitial();
        assertTrue(AddOptimization.AddLoadedFlag);
        AddOptimization.loadAM();
        assertTrue(AddOptimization.AddLoadedFlag);
    }
}
