/*
 * Lists nearby Wi-Fi networks from the system's cached scan results, each with a strength icon,
 * and opens Animation for the network the user taps. onCreate sets up the ads and fills the
 * parallel lists wifiList and signalLevels through getCurrentSsid. It then hands the same list
 * objects to CustomAdapter. onItemClick takes the name at the tapped position and passes it as the
 * "Value" extra. No new scan is requested here, so the rows show whatever results WifiManager last
 * cached.
 */
package com.dalnovio.dalnovio.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.dalnovio.dalnovio.R;
import com.dalnovio.dalnovio.Utils.AddOptimization;
import com.dalnovio.dalnovio.Utils.CommonUtilities;

import java.util.ArrayList;
import java.util.List;

public class SecondActivity extends AppCompatActivity implements AdapterView.OnItemClickListener,View.OnClickListener {
    ImageView ic_back;
    /**
     * Scratch copy of the current scan result's level, reused for each result.
     */
    int level;
    /**
     * Kept in step with signalLevels: entry i of each list describes the same scan result.
     */
    public List<String> wifiList;
    List<bean> signalLevels;
    ListView listView;
    /**
     * Ordered from weakest to strongest, matching the index CustomAdapter picks for each dBm
     * range.
     */
    int[] images = {R.drawable.icon0, R.drawable.icon1,
            R.drawable.icon2, R.drawable.icon3, R.drawable.icon4,
            R.drawable.icon5};
    /**
     * Identical logic to the banner in Animation: Facebook first, with an AdMob fallback on error
     * for the home placement.
     */
    private void BannerAdd()
    {
        try {
            final RelativeLayout BannerContainer = findViewById(R.id.adViewContainer);
            final AdView adView = new AdView(this, CommonUtilities.BG_BANNER_ON_HOME, AdSize.BANNER_HEIGHT_50);
            adView.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError error) {
                    if(ad.getPlacementId().equals(CommonUtilities.BG_BANNER_ON_HOME)){
                        try {
                            final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(SecondActivity.this);
                            adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                            adView.setAdUnitId(CommonUtilities.AM_BANNER_ON_HOME);
                            AdRequest adRequest = new AdRequest.Builder().addTestDevice(CommonUtilities.TestDeviceID).build();
                            adView.loadAd(adRequest);

                            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    try {
                                        // Any previous view is cleared so that only the AdMob
                                        // banner remains in the container.
                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(adView);
                                    }catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }catch (Exception ignored){}

                    }
                }
                @Override
                public void onAdLoaded(Ad ad) {
                    BannerContainer.addView(adView);
                }
                @Override
                public void onAdClicked(Ad ad) { }
                @Override
                public void onLoggingImpression(Ad ad) { }
            });
            adView.loadAd();
        }catch (Exception ignored){}
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);

        AddOptimization add = new AddOptimization(this);
        add.loadADAudiounce();
        BannerAdd();
        ic_back=findViewById(R.id.ic_back);
        ic_back.setOnClickListener(this);
        listView = findViewById(R.id.listView1);
        wifiList = new ArrayList<>();
        signalLevels = new ArrayList<>();
        listView.setOnItemClickListener(this);
        // The lists are filled before the adapter is built, and nothing calls
        // notifyDataSetChanged. Entries added later would not show until the view refreshes.
        getCurrentSsid(this);
        CustomAdapter customA = new CustomAdapter(SecondActivity.this, wifiList, images, signalLevels);
        listView.setAdapter(customA);


    }
    public void onItemClick(AdapterView<?> av, View v, int pos, long id) {
        // The tap position indexes wifiList directly, which works because the adapter shows rows
        // in the same order.
        String valString = wifiList.get(pos);
        Intent i = new Intent(SecondActivity.this,Animation.class);
        i.putExtra("Value", valString);
        startActivity(i);
    }

    /**
     * Fills wifiList and signalLevels from getScanResults. When Wi-Fi is connected, all results
     * are added. When it is not, results are added if any exist; otherwise a toast asks the user
     * to turn Wi-Fi on.
     */
    public void getCurrentSsid(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        WifiManager wifiManager = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);

        WifiInfo wifiInfo = wifiManager.getConnectionInfo();

        try {
            // The connected branch adds results with no empty check, so an empty scan here leaves
            // the list blank without a toast.
            if (networkInfo != null && networkInfo.isConnected()) {
                if (wifiInfo != null) {

                    if (!wifiInfo.getSSID().equals("")) {
                        final String SSID = wifiInfo.getSSID();

                    }
                }

                wifiInfo = wifiManager.getConnectionInfo();

                List<ScanResult> scanResult = wifiManager.getScanResults();

                // Each iteration appends one name and one bean together, which keeps the two lists
                // aligned by index.
                for (int i = 0; i < scanResult.size(); i++) {
                    ScanResult result = scanResult.get(i);
                    wifiList.add(result.SSID);
                    level = result.level;
                    bean b;
                    b = new bean();
                    b.setLevel(level);
                    signalLevels.add(b);
                }

            } else {

                List<ScanResult> scanResult = wifiManager.getScanResults();
                // When disconnected, an empty scan list gives the toast, and both lists stay
                // empty.
                if (!scanResult.isEmpty()) {
                    for (int i = 0; i < scanResult.size(); i++) {
                        ScanResult result = scanResult.get(i);
                        wifiList.add(result.SSID);
                        level = result.level;
                        bean b;
                        b = new bean();
                        b.setLevel(level);
                        signalLevels.add(b);
                    }
                } else
                    Toast.makeText(this, "Turn On Your Wi-Fi. . .!!!", Toast.LENGTH_LONG).show();

            }
        } catch (Exception e) {
            // Both lists are cleared so that a partial fill from the try block cannot leave
            // duplicate or misaligned entries before the retry.
            wifiList.clear();
            signalLevels.clear();
            // The retry runs only when connected. An exception thrown inside this catch block is
            // not caught and propagates to onCreate.
            if (networkInfo != null && networkInfo.isConnected()) {

                List<ScanResult> scanResult = wifiManager.getScanResults();
                for (int i = 0; i < scanResult.size(); i++) {
                    ScanResult result = scanResult.get(i);
                    wifiList.add(result.SSID);
                    level = result.level;
                    bean b;
                    b = new bean();
                    b.setLevel(level);
                    signalLevels.add(b);
                }
            } else
                Toast.makeText(this, "Turn On Your Wi-Fi. . .!!!", Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.ic_back:onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
}
