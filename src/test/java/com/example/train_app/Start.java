/*
 * Walk-through, run as a JUnit test, that prints each channel call and its reply as Dart would see
 * them, plus the overlay text after each call. It goes from the permission request to overlay
 * show, update and hide. It then saves an image, sends a save without bytes, moves the task back,
 * calls an unknown method and finally presses back.
 */
package com.example.train_app;

import static com.example.train_app.MainActivity.OVERLAY_CHANNEL;
import static com.example.train_app.MainActivity.TASK_CHANNEL;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

/** The example, not a test: plays the Dart side against MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private MainActivity activity;

    @Test
    public void start() {
        this.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        call(OVERLAY_CHANNEL, "canDrawOverlays", null);
        call(OVERLAY_CHANNEL, "requestOverlayPermission", null);
        // The permission must still be off here: only then does the request start the settings
        // screen; otherwise the next started activity is null.
        System.out.println("  opened " + shadowOf(this.activity).getNextStartedActivity().getDataString());
        ShadowSettings.setCanDrawOverlays(true);
        call(OVERLAY_CHANNEL, "showTrainingOverlay", Map.of("text", "Squats: 10 left"));
        call(OVERLAY_CHANNEL, "updateTrainingOverlay", Map.of("text", "Squats: 3 left"));
        call(OVERLAY_CHANNEL, "hideTrainingOverlay", null);
        call(TASK_CHANNEL, "saveImageToGallery", Map.of("bytes", new byte[] {1, 2}, "filename", "qr.png"));
        // Prints the INVALID_ARGS error reply, since bytes is missing.
        call(TASK_CHANNEL, "saveImageToGallery", Map.of());
        call(TASK_CHANNEL, "moveTaskToBack", null);
        call(TASK_CHANNEL, "vibrate", null);
        // The Dart side answers false, so the back press moves the task to back.
        this.activity.getFlutterEngine().channels.get(TASK_CHANNEL).dartHandler = (call, result) -> {
            System.out.println("back press: Dart side gets " + call.method + ", says false");
            result.success(false);
        };
        this.activity.onBackPressed();
    }

    private void call(String channel, String method, Object arguments) {
        System.out.println(channel + " " + method + " -> " + Dart.call(this.activity, channel, method, arguments));
        // Checked after every call, so the overlay text is printed while the overlay is up and
        // nothing is printed after hide.
        View overlay = Dart.overlay(this.activity);
        if (overlay != null) {
            System.out.println("  overlay shows: " + ((TextView) overlay.findViewById(R.id.overlay_text)).getText());
        }
    }
}
