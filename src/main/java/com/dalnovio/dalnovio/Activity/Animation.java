/*
 * Shows, for the network name passed in the "Value" extra, a timed sequence of fixed status texts
 * and a dialog, and loads a banner ad. onCreate binds the views and then posts the five text
 * runnables at 1000, 2000, 3500, 5500 and 8000 ms, and the dialog runnable at 2000 ms, all on one
 * shared Handler. Each text runnable fills its own TextView and scrolls the ScrollView to the
 * bottom, so the newest text stays visible. The banner tries a Facebook Audience Network ad first
 * and falls back to an AdMob banner if that request reports an error. onDestroy empties the
 * Handler queue so no queued step runs after the activity is gone.
 */
package com.dalnovio.dalnovio.Activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.dalnovio.dalnovio.Activity.services.ReminderService1;
import com.dalnovio.dalnovio.R;
import com.dalnovio.dalnovio.Utils.AddOptimization;
import com.dalnovio.dalnovio.Utils.CommonUtilities;

@SuppressLint("Registered")
public class Animation extends AppCompatActivity implements View.OnClickListener{
    /**
     * Set from the "Value" extra in onCreate; if the extra is absent it is null, and the string
     * concatenations then show the text "null".
     */
    String wifiName;
    TextView animation1,animation2,animation3,animation4,animation5;
    /**
     * Replaced in onCreate before anything is posted; onDestroy must clear this same instance,
     * because it is the one that holds the queued runnables.
     */
    Handler handler = new Handler();
    ScrollView scrollView;
    ImageView ic_back;

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, so any other id falls through and
        // does nothing.
        switch (v.getId())
        {
            case R.id.ic_back:onBackPressed();
                break;
        }
    }

    /**
     * First step, run at 1 s; it fills animation1 and scrolls the ScrollView down so the new text
     * is in view.
     */
    class ProcessingRunnable implements Runnable{
        public void run(){
            animation1.setText("Processing  " + wifiName + ". . . . \n initializing. . . \n ");
            scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }
    /**
     * Runs at 2 s and fills animation2 with fixed text; it does not include wifiName.
     */
    class IntroRunnable implements Runnable{
        public void run(){
            animation2.setText("Introduction:WiFi is now become the way for short distance Internet, for long distance we have WiMAX standard but WiFi is very important because you can find WiFi hot-spot everywhere like at the airport, coffee shop and at the educational places. \n There are so many people out there who are using WiFi at there home and at offices.Wifi Hacker Plus works with any line  controller whose driver supports interface monitering wifi and can make 002.131a 402.15ff and c02.11dd traffics speed. The code runs under Linux and MAc also win: the Linux packed is for Open cart and has also ported in the kkdd and RRtt Versions and a proof of concept ports  have been created to the iphone. /n  zerz Vdfd series-wirless pi45-b.6-cck6-1.gar.bz2 \n vggjf-ng -0 101 -xx \n autoplfay-ng -1 20 \n getting mac-pin 12456789 \n Getting WIFI-T request started-wifi \n Getting Unique pin on it \n Dispatching network response Wifi Plus ");
            scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }
    /**
     * Runs at 3.5 s and fills animation3; wifiName is inserted into the text.
     */
    class SignalRunnable implements Runnable{
        public void run(){
            animation3.setText("Dispatching Network Pack \n Analyzing singal. . . . \n ff3-cc707 off t5 -f  \n \n Specifing Network strength. . . . \n  signal-c/data/wifi/dictionary get out.cav /n st-k started getting signal \n reply -0 0 -a rb0 /n reply +1 0 -f " + wifiName + "\n Sending Authentication Request on server ");
            scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    /**
     * Runs at 5.5 s and fills animation4 with fixed text.
     */
    class AuthRunnable implements Runnable{
        public void run(){
            animation4.setText("Appling wifi Speed \n getting Authentication response on server \n Association Successfull Cracking \n Analyzing Data . . .  ");
            scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }
    /**
     * Last text step, run at 8 s, 2.5 s after AuthRunnable; it fills animation5.
     */
    class SuccessRunnable implements Runnable{
        public void run(){
            animation5.setText("Congratulations. . .!! \n ipconfig Wklan0hwgh internet working \n ifconfigf wlanf0 up plus \n Congratulation !! Hack successfully !! enjoy :-) ");
            scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Requests a Facebook 50dp banner for the home placement and adds it to adViewContainer on
     * success. On error it builds an AdMob smart banner and shows that instead.
     */
    private void BannerAdd()
    {
        try {
            final RelativeLayout BannerContainer = findViewById(R.id.adViewContainer);
            final AdView adView = new AdView(this, CommonUtilities.BG_BANNER_ON_HOME, AdSize.BANNER_HEIGHT_50);
            adView.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError error) {
                    // The AdMob fallback is built only when the failing ad is the home banner
                    // placement; any other placement's error is ignored.
                    if(ad.getPlacementId().equals(CommonUtilities.BG_BANNER_ON_HOME)){
                        try {
                            final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(Animation.this);
                            adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                            adView.setAdUnitId(CommonUtilities.AM_BANNER_ON_HOME);
                            AdRequest adRequest = new AdRequest.Builder().addTestDevice(CommonUtilities.TestDeviceID).build();
                            adView.loadAd(adRequest);

                            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    try {
                                        // The container is emptied first so that it holds only the
                                        // AdMob banner once that banner loads.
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
                    // On Facebook success the banner is added directly, with no removeAllViews, so
                    // the container then holds the Facebook ad.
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
        setContentView(R.layout.activity_animation);
        // The SDK is initialised and app activation logged before AddOptimization and BannerAdd
        // use the ad libraries.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);

        AddOptimization add = new AddOptimization(this);
        add.loadADAudiounce();
        BannerAdd();

        ic_back=findViewById(R.id.ic_back);
        ic_back.setOnClickListener(this);


        wifiName = getIntent().getStringExtra("Value");
        scrollView = findViewById(R.id.scrollview1);
        animation1 = findViewById(R.id.animation1);
        animation2 = findViewById(R.id.textView1);
        animation3 = findViewById(R.id.textView2);
        animation4 = findViewById(R.id.textView3);
        animation5 = findViewById(R.id.textView4);
        animation1.setMovementMethod(new ScrollingMovementMethod());
        // Created on the main thread, so every posted runnable runs on the UI thread and may touch
        // views directly.
        handler = new Handler();
        // Delays count from this point in onCreate. For example, the success text appears about 8
        // s after the screen opens.
        handler.postDelayed(new ProcessingRunnable(), 1000);
        handler.postDelayed(new IntroRunnable(), 2000);
        handler.postDelayed(new SignalRunnable(), 3500);
        handler.postDelayed(new AuthRunnable(), 5500);
        handler.postDelayed(new SuccessRunnable(), 8000);
        // Shares the 2000 ms delay with IntroRunnable but is posted later, so the dialog appears
        // with or just after the introduction text.
        handler.postDelayed(new PasswordDialogRunnable(), 2000);


    }
    /**
     * Shows a dialog that cannot be dismissed by back or by touching outside it. "Copy" starts
     * ReminderService1, and "Close" cancels the dialog.
     */
    class PasswordDialogRunnable implements Runnable{
        public void run(){
            try {
                SessionIdentifierGenerator r=new SessionIdentifierGenerator();
                r.nextSessionId();
                 AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
                         Animation.this);
                 dialogBuilder.setTitle("Password Finding is Running");
                 dialogBuilder.setMessage("Password is Generated Between 30 min : ");
                 dialogBuilder.setPositiveButton("Copy",
                         new DialogInterface.OnClickListener() {
                             public void onClick(final DialogInterface dialog, final int which) {

                               // Uses the application context, so the service start does not
                               // depend on this activity staying alive.
                               startService(new Intent(getApplicationContext(),ReminderService1.class));
                             }
                         });
                 dialogBuilder.setNegativeButton("Close",
                         new CloseDialogListener());
                 // With cancelable off, the two buttons are the only way to dismiss the dialog.
                 dialogBuilder.setCancelable(false);
                 dialogBuilder.show();

             }catch (Exception ignored){}

        }

        /**
         * Cancels the dialog it is attached to; that is all the Close button does.
         */
        class CloseDialogListener implements DialogInterface.OnClickListener {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

            }
        }


    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Pending steps are removed before super.onDestroy, so no runnable sets text or shows the
        // dialog for a finished activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
