/*
 * Robolectric tests that drive the splash, Wi-Fi list and cracking screens on a simulated device
 * and check what they show, start and post. Helpers set the shadow WifiManager's scan results and
 * the shadow ConnectivityManager's Wi-Fi state before an activity is built, so each screen finds
 * them during setup. Other helpers move the main looper's clock forward, so posted work runs at
 * exact times. The Audience Network and AdMob fill flags and AddOptimization.AddLoadedFlag are
 * static and outlive a test, so setUp clears the loaded flag and tearDown switches both fill flags
 * off.
 */
package com.dalnovio.dalnovio.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalnovio.dalnovio.R;
import com.dalnovio.dalnovio.SplashActivity;
import com.dalnovio.dalnovio.Activity.services.ReminderService1;
import com.dalnovio.dalnovio.Utils.AddOptimization;
import com.google.android.gms.ads.AdRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Static, so a value left by an earlier test would otherwise carry into this one.
        AddOptimization.AddLoadedFlag = false;
    }

    @After
    public void tearDown() {
        // Tests that turn a fill flag on rely on this to leave it off for the next test, since
        // both flags are static.
        com.facebook.ads.AdSettings.fill = false;
        AdRequest.fill = false;
    }

    /**
     * Each level becomes one scan result named net0, net1 and so on in order, so row i of the list
     * is expected to read net<i>; with no levels it sets an empty list.
     */
    private void setScanResults(int... levels) {
        List<ScanResult> results = new ArrayList<>();
        for (int i = 0; i < levels.length; i++) {
            ScanResult result = new ScanResult();
            result.SSID = "net" + i;
            result.level = levels[i];
            results.add(result);
        }
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(results);
    }

    /**
     * Registers a Wi-Fi NetworkInfo whose state and detailed state are both CONNECTED or both
     * DISCONNECTED, marked available, with subtype 0.
     */
    private void setWifiConnected(boolean connected) {
        NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.DetailedState detail = connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(
                ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(detail, ConnectivityManager.TYPE_WIFI, 0, true, state));
    }

    /**
     * Runs every main-looper task that falls due within the next millis of simulated time.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Turns an absolute uptime into a delta from now; with opened at 100 and a 1000 ms delay,
     * idleUntil(opened + 999) advances 999 ms, and a later idleUntil(opened + 1000) advances just
     * 1 ms more.
     */
    private void idleUntil(long uptimeMillis) {
        idle(uptimeMillis - SystemClock.uptimeMillis());
    }

    /**
     * Builds the row fresh from the adapter and returns the resource id its icon drawable was
     * created from, so icons can be compared with R.drawable ids.
     */
    private int iconOfRow(ListView list, int position) {
        ImageView icon = (ImageView) list.getAdapter().getView(position, null, list).findViewById(R.id.imageView1);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launcherOpensWifiList() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // setup() has run onCreate, so the splash's startActivity and finish have already
        // happened.
        assertEquals(SecondActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void wifiListShowsEachNetworkWithItsSignalIcon() {
        // -10 must get the strongest icon and -95 the weakest; the next test checks every band
        // edge.
        setScanResults(-10, -95);
        SecondActivity activity = Robolectric.buildActivity(SecondActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listView1);
        assertEquals(2, list.getAdapter().getCount());
        TextView name = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.nameOfWifi);
        assertEquals("net1", name.getText().toString());
        assertEquals(R.drawable.icon5, iconOfRow(list, 0));
        assertEquals(R.drawable.icon0, iconOfRow(list, 1));
    }

    @Test
    public void signalBandsPickIconsAtTheirEdges() {
        // Levels come in pairs at each band edge, so levels[i] belongs to band i / 2: -41 at index
        // 4 and -60 at index 5 both expect icon3, while -61 at index 6 expects icon2.
        int[] levels = {0, -20, -21, -40, -41, -60, -61, -75, -76, -90, -91, -100};
        setScanResults(levels);
        ListView list = (ListView) Robolectric.buildActivity(SecondActivity.class).setup().get().findViewById(R.id.listView1);
        int[] icons = {R.drawable.icon5, R.drawable.icon4, R.drawable.icon3, R.drawable.icon2, R.drawable.icon1, R.drawable.icon0};
        for (int i = 0; i < levels.length; i++) {
            assertEquals("level " + levels[i], icons[i / 2], iconOfRow(list, i));
        }
    }

    @Test
    public void scanResultsAreListedWhetherWifiIsConnectedOrNot() {
        setScanResults(-50);
        // Wi-Fi connected, then disconnected, then below with no Wi-Fi NetworkInfo at all: the
        // scanned name must be listed in all three cases.
        for (boolean connected : new boolean[]{true, false}) {
            setWifiConnected(connected);
            SecondActivity activity = Robolectric.buildActivity(SecondActivity.class).setup().get();
            assertEquals(Arrays.asList("net0"), activity.wifiList);
        }
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        assertEquals(Arrays.asList("net0"), Robolectric.buildActivity(SecondActivity.class).setup().get().wifiList);
        // None of the three builds may show the Turn On toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void wifiOffWithNoScanResultsAsksToTurnItOn() {
        setWifiConnected(false);
        // The first pass leaves scan results unset, the second sets an empty list; both must leave
        // the list empty and show the toast.
        for (boolean readable : new boolean[]{false, true}) {
            if (readable) {
                setScanResults();
            }
            // Cleared each pass so the toast read below belongs to this build.
            ShadowToast.reset();
            SecondActivity activity = Robolectric.buildActivity(SecondActivity.class).setup().get();
            assertTrue(activity.wifiList.isEmpty());
            assertEquals("Turn On Your Wi-Fi. . .!!!", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void backImageClosesBothScreens() {
        SecondActivity list = Robolectric.buildActivity(SecondActivity.class).setup().get();
        list.findViewById(R.id.ic_back).performClick();
        assertTrue(list.isFinishing());
        // The controller is kept so the cracking screen can be taken through pause, stop and
        // destroy after its back image is clicked.
        ActivityController<Animation> controller = Robolectric.buildActivity(Animation.class).setup();
        Animation cracking = controller.get();
        cracking.findViewById(R.id.ic_back).performClick();
        assertTrue(cracking.isFinishing());
        controller.pause().stop().destroy();
        // 8000 ms reaches the last timed text and passes the 2000 ms dialog delay; no dialog and
        // an empty textView4 show that none of the screen's pending steps ran after it closed.
        idle(8000);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("", ((TextView) cracking.findViewById(R.id.textView4)).getText().toString());
    }

    @Test
    public void tappingANetworkPlaysTheCrackingTextsInTurn() {
        setScanResults(-30);
        SecondActivity list = Robolectric.buildActivity(SecondActivity.class).setup().get();
        // Clicking row 0 must start Animation carrying that network's name in the Value extra.
        shadowOf((ListView) list.findViewById(R.id.listView1)).performItemClick(0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Animation.class.getName(), intent.getComponent().getClassName());
        assertEquals("net0", intent.getStringExtra("Value"));

        // Read before the build, so each delay below is measured from the moment the screen is
        // created.
        long opened = SystemClock.uptimeMillis();
        Animation cracking = Robolectric.buildActivity(Animation.class, intent).setup().get();
        int[] ids = {R.id.animation1, R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4};
        long[] delays = {1000, 2000, 3500, 5500, 8000};
        // Each view must stay empty 1 ms before its delay and have text exactly at it, for example
        // textView3 empty at opened + 5499 and filled at opened + 5500.
        for (int i = 0; i < ids.length; i++) {
            TextView text = (TextView) cracking.findViewById(ids[i]);
            idleUntil(opened + delays[i] - 1);
            assertEquals("", text.getText().toString());
            idleUntil(opened + delays[i]);
            assertFalse(text.getText().toString().isEmpty());
        }
        assertTrue(((TextView) cracking.findViewById(R.id.animation1)).getText().toString().contains("net0"));
        assertTrue(((TextView) cracking.findViewById(R.id.textView2)).getText().toString().contains("net0"));
        ScrollView scroll = (ScrollView) cracking.findViewById(R.id.scrollview1);
        // Half a second more, then computeScroll applies any pending smooth-scroll progress so
        // scrollY can be read; a positive value means the scroll view moved down.
        idle(500);
        scroll.computeScroll();
        assertTrue(scroll.getScrollY() > 0);
    }

    @Test
    public void passwordDialogCopyStartsTheReminderAndCloseDismisses() {
        long opened = SystemClock.uptimeMillis();
        Robolectric.buildActivity(Animation.class).setup();
        // The dialog must not exist at 1999 ms and must appear at exactly 2000 ms.
        idleUntil(opened + 1999);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        idleUntil(opened + 2000);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Password Finding is Running", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any task the click posted that is already due before the started service is
        // checked.
        idle(0);
        assertEquals(ReminderService1.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Cleared so a second dialog that never appears cannot be hidden by the first one.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(Animation.class).setup();
        idle(2000);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        // getNextStartedService removed the first screen's entry above, so null here means the
        // negative button started no service.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void unfilledBannerFallsBackToAdMob() {
        // Runs for both screens: with neither network filling the container stays empty, and with
        // only AdMob filling it holds one AdMob view.
        for (Class<? extends android.app.Activity> screen : Arrays.asList(SecondActivity.class, Animation.class)) {
            // Set again each round because the previous round left it on.
            AdRequest.fill = false;
            RelativeLayout container = (RelativeLayout) Robolectric.buildActivity(screen).setup().get().findViewById(R.id.adViewContainer);
            // 100 ms is enough for the load answers posted to the main looper to run.
            idle(100);
            assertEquals(0, container.getChildCount());

            AdRequest.fill = true;
            container = (RelativeLayout) Robolectric.buildActivity(screen).setup().get().findViewById(R.id.adViewContainer);
            idle(100);
            assertEquals(1, container.getChildCount());
            assertTrue(container.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        }
    }

    @Test
    public void filledAudienceNetworkBannerIsShown() {
        // With Audience Network filling, its banner must be the container's only child, so no
        // AdMob view is added beside it.
        com.facebook.ads.AdSettings.fill = true;
        RelativeLayout container = (RelativeLayout) Robolectric.buildActivity(SecondActivity.class).setup().get().findViewById(R.id.adViewContainer);
        idle(100);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
    }
}
