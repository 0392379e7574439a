package com.ralvotro.reality;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part of the start command: Robolectric stands in for the device. Launches the
 * manifest's launcher activity (or the activity named by -Dactivity=...), follows the activities it
 * starts, and prints the activity on screen with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHost {
    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "");
        // The device: WorkManager as the manifest's InitializationProvider starts it, and the
        // calendar (stand-in) with an event today in the calendar the user chose for the app.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        Robolectric.setupContentProvider(standin.CalendarProviderStandIn.class, android.provider.CalendarContract.AUTHORITY);
        // Google's servers (stand-in): the setting google.base.url points the app at it; it
        // exchanges the authorization code "4/standin-code" for the account user@example.com.
        standin.GoogleStandIn.startAndSet("4/standin-code", "user@example.com");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.CAMERA);
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("calendar_sync", 0).edit()
                .putStringSet("selected_calendar_ids", java.util.Collections.singleton("1")).apply();
        java.time.ZonedDateTime ten = java.time.LocalDate.now().atTime(10, 0).atZone(java.time.ZoneId.systemDefault());
        android.content.ContentValues event = new android.content.ContentValues();
        event.put("calendar_id", 1);
        event.put("title", "Team meeting");
        event.put("dtstart", ten.toInstant().toEpochMilli());
        event.put("dtend", ten.plusHours(1).toInstant().toEpochMilli());
        org.robolectric.RuntimeEnvironment.getApplication().getContentResolver().insert(android.provider.CalendarContract.Events.CONTENT_URI, event);
        // Health Connect (stand-in), handed to the app through HealthConnectClientProvider, with the
        // app's permissions granted and last night's sleep, today's steps and calories in it.
        standin.HealthConnectStandIn health = new standin.HealthConnectStandIn();
        health.getGranted().addAll(app.healthconnect.HealthConnectPermissions.INSTANCE.getRequiredPermissions());
        java.time.ZonedDateTime night = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault());
        health.getRecords().add(new androidx.health.connect.client.records.SleepSessionRecord(night.minusMinutes(90).toInstant(), null,
                night.plusHours(6).toInstant(), null, androidx.health.connect.client.records.metadata.Metadata.manualEntryWithId("night"), null, null, java.util.Collections.emptyList()));
        health.getRecords().add(new androidx.health.connect.client.records.StepsRecord(night.plusHours(7).toInstant(), null,
                night.plusHours(8).toInstant(), null, 4200, androidx.health.connect.client.records.metadata.Metadata.manualEntryWithId("steps")));
        health.getRecords().add(new androidx.health.connect.client.records.TotalCaloriesBurnedRecord(night.plusHours(7).toInstant(), null,
                night.plusHours(8).toInstant(), null, androidx.health.connect.client.units.Energy.kilocalories(350), androidx.health.connect.client.records.metadata.Metadata.manualEntryWithId("calories")));
        app.healthconnect.HealthConnectClientProvider.setStandIn(health);
        @SuppressWarnings("unchecked") Class<android.os.IInterface> service = (Class<android.os.IInterface>) Class.forName("android.health.connect.aidl.IHealthConnectService");
        org.robolectric.shadows.ShadowServiceManager.addBinderService("healthconnect", service, (android.os.IInterface)
                java.lang.reflect.Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service}, (p, m, a) -> new android.os.Binder()));
        // The AI providers and Tavily (stand-in), reached through the "ai.base.url" setting it sets.
        standin.AiProviderStandIn.start(System.getProperty("ai.key", "sk-standin"));
        // The Reality Pro licence server (stand-in, always refuses), reached through "licence.base.url".
        standin.LicenceStandIn.start();
        Intent intent = name.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.ralvotro.reality")
                : new Intent().setClassName("com.ralvotro.reality", name);
        Activity activity = launch(intent);
        // The app's activities started meanwhile, in the order they were started: the last is on top.
        for (Activity top = activity; top != null; ) {
            activity = top;
            top = null;
            java.util.Deque<Intent> started = new java.util.ArrayDeque<>();
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                started.push(next);
            }
            for (Intent next : started) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals("com.ralvotro.reality")) {
                    top = launch(next);
                }
            }
        }
        System.out.println("On screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    /** Starts the activity and lets its main thread and background work run for a few seconds. */
    static Activity launch(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            intent.setComponent(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(intent, 0).getComponentInfo().getComponentName());
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        return controller.get();
    }

    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId() == View.NO_ID ? android.R.id.text1 : view.getId())
                    + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
