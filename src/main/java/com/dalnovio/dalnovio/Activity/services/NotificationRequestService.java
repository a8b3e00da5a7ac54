/*
 * Each start command raises a shared static counter and posts a notification whose id is that
 * counter, so every start adds a new entry instead of replacing the last one. The notification
 * uses a custom RemoteViews layout with two text lines, removes itself when tapped and opens
 * SplashActivity through a PendingIntent. ReminderService1 starts this service after its delay,
 * and the START_NOT_STICKY result means the system does not recreate it after killing it.
 */
package com.dalnovio.dalnovio.Activity.services;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.RemoteViews;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.dalnovio.dalnovio.R;
import com.dalnovio.dalnovio.SplashActivity;

import org.json.JSONArray;

public class NotificationRequestService extends Service {
     private static final String TAG_REQUEST = "MY_TAG";
     private static final String TAG = NotificationRequestService.class.getSimpleName();

    private RequestQueue mVolleyQueue;
    String requestBody;
    public static int notification_count = 0;
    /**
     * Static, so it keeps growing across service instances for as long as the process lives. After
     * a process restart it is 0 again, and ids begin at 1 once more, so a new id 1 replaces an id
     * 1 notification that is still showing.
     */
    public static int count = 0;
    JSONArray jsonArrayData;
    JsonObjectRequest jsonObjRequest;
    Notification notification;
    NotificationManager notificationManager;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Log.e("Service", "Created");

        // One Volley queue serves every start command and is stopped in onDestroy; nothing in this
        // class adds requests to it.
        if (mVolleyQueue == null) mVolleyQueue = Volley.newRequestQueue(this);
        // The increment comes before the post, so the first id is 1. For example, the third start
        // in one process posts id 3.
        count++;
        GenerateNotification(getApplicationContext(), "Your Password Generated Successfull...", count, "");

        // START_NOT_STICKY tells the system not to restart the service on its own after it is
        // killed.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.e("Service", "Bind");
        // Returning null refuses binding, so the service can only be used through startService.
        return null;
    }

    @Override
    public void onDestroy() {

        Log.e("Service", "Destroyed");
        // Stopping the queue ends its dispatcher threads together with the service.
        if (mVolleyQueue != null) mVolleyQueue.stop();
        super.onDestroy();
        stopSelf();
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void GenerateNotification(Context context, String message, int id, String Path) {
        // Any exception while building or posting is swallowed, so the caller gets no sign that
        // nothing was shown.
        try {
            Intent intent = new Intent(getApplicationContext(),
                    SplashActivity.class);

            // Request code 0 and flags 0 with the same intent return a matching existing
            // PendingIntent, so every notification shares one tap target.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
            // The deprecated constructor takes the icon, the ticker text and the timestamp that
            // the notification shows as its time.
            notification = new Notification(R.drawable.ic_launcher, "WiFi Hacker : WIFI WPS WPA Hacker Prank", System.currentTimeMillis());
            // FLAG_AUTO_CANCEL makes the system remove the notification when the user taps it.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            // The layout must hold the two TextView ids that are filled in below, or
            // setTextViewText fails when the view is inflated.
            notification.contentView = new RemoteViews(getApplicationContext()
                    .getPackageName(), R.layout.upload_completed);
            notification.contentIntent = pendingIntent;
            notification.contentView.setTextViewText(R.id.status_text, message);
            notification.contentView.setTextViewText(R.id.Progress_status_text, "Click To Show Password");
            notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
            // Posting with an id that is already showing replaces that notification rather than
            // adding a second one.
            notificationManager.notify(id, notification);
        } catch (Exception e) {
        }
    }

}
