/*
 * Robolectric tests for the two services: ReminderService1's timed hand-off to
 * NotificationRequestService, and what each start of NotificationRequestService posts.
 * volleyDispatchers counts live Volley NetworkDispatcher threads anywhere in the JVM, so the
 * second test can bound how many new ones its starts leave running.
 */
package com.dalnovio.dalnovio.Activity.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.View;

import com.android.volley.NetworkDispatcher;
import com.dalnovio.dalnovio.R;
import com.dalnovio.dalnovio.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static int volleyDispatchers() {
        int count = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof NetworkDispatcher && thread.isAlive()) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void reminderStartsTheNotificationAfterThirtyMinutesAndStops() throws Exception {
        // getServiceInfo throws NameNotFoundException when the service has no manifest entry, so
        // the test also requires that entry.
        app.getPackageManager().getServiceInfo(new ComponentName(app, ReminderService1.class), 0);
        ReminderService1 reminder = Robolectric.buildService(ReminderService1.class).create().get();
        // 1 ms short of 30 minutes nothing may be started; the final millisecond must start
        // NotificationRequestService and the reminder must have stopped itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30).minusMillis(1));
        assertNull(shadowOf(app).getNextStartedService());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(NotificationRequestService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(shadowOf(reminder).isStoppedBySelf());
    }

    @Test
    public void eachStartPostsOneMoreNotificationThatOpensTheApp() throws Exception {
        app.getPackageManager().getServiceInfo(new ComponentName(app, NotificationRequestService.class), 0);
        // Static, so it is zeroed to keep this test's starts independent of earlier ones.
        NotificationRequestService.count = 0;
        ServiceController<NotificationRequestService> service = Robolectric.buildService(NotificationRequestService.class).create();
        int dispatchers = volleyDispatchers();
        for (int i = 0; i < 3; i++) {
            // Flags 0 and start ids 1, 2 and 3, one per start.
            service.startCommand(0, i + 1);
        }
        // A Volley request queue starts four NetworkDispatcher threads by default, so at most four
        // new ones means the three starts share no more than one queue.
        assertTrue(volleyDispatchers() - dispatchers <= 4);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Three posted notifications, id 3 present and id 4 absent, means each start adds one
        // instead of replacing the last.
        assertEquals(3, shadowOf(manager).size());
        assertNull(shadowOf(manager).getNotification(4));
        Notification notification = shadowOf(manager).getNotification(3);

        // Inflates the notification's RemoteViews into a throwaway parent so its texts can be
        // read.
        View view = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("Your Password Generated Successfull...", ((TextView) view.findViewById(R.id.status_text)).getText().toString());
        assertEquals("Click To Show Password", ((TextView) view.findViewById(R.id.Progress_status_text)).getText().toString());
        assertEquals(SplashActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // The auto-cancel bit must be set, so tapping the notification also removes it.
        assertFalse((notification.flags & Notification.FLAG_AUTO_CANCEL) == 0);
    }
}
