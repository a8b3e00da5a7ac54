/*
 * On creation, logs a ping count and posts one delayed task on a Handler, which after 30 minutes
 * starts NotificationRequestService and then stops this service. Only one task is scheduled per
 * creation, so a later notification needs this service to be created again.
 */
package com.dalnovio.dalnovio.Activity.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

@SuppressLint("Registered")
public class ReminderService1 extends Service {
    Handler mHandler;
    /**
     * An instance field, so it resets with each new instance. Because ping runs once per onCreate,
     * the logged value is 1.
     */
    int Counter = 0;

    private void scheduleNext() {
        // 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes. postDelayed counts uptime, so time
        // the device spends in deep sleep stretches the real wait.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startService(new Intent(getApplicationContext(), NotificationRequestService.class));
                // stopSelf runs only after the notification service has been started, so this
                // service ends once its single task is done.
                stopSelf();
            }
        }, (30 * 60 * 1000));
    }

    private void ping() {
        try {

            Counter++;
            Log.e("Counter ", Counter + "");


        } catch (Exception e) {
            e.printStackTrace();
        }
        scheduleNext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created in onCreate, which runs on the main thread, so the Handler and its delayed task
        // use the main looper.
        mHandler = new Handler();
        ping();

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.e("Service", "Bind");
        return null;
    }

    @Override
    public void onDestroy() {

        Log.e("Service", "Destroyed");
        super.onDestroy();
        stopSelf();
    }


}
