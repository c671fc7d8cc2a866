/*
 * Drives MainActivity through its two channels as Dart would, using Robolectric shadows for the
 * content resolver, settings and window manager. Each test asserts both the reply text and the
 * side effects.
 */
package com.example.train_app;

import static com.example.train_app.MainActivity.OVERLAY_CHANNEL;
import static com.example.train_app.MainActivity.TASK_CHANNEL;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import io.flutter.plugin.common.MethodChannel.MethodCallHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The resolver shadow gives the first insert the id 1, so a stream registered here receives
     * the first image saved in a test.
     */
    private static final Uri FIRST_IMAGE = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");

    private MainActivity activity;
    private ShadowContentResolver resolver;

    @Before
    public void start() {
        // A fresh activity for each test; setup runs onCreate, which builds the engine and calls
        // configureFlutterEngine.
        this.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        this.resolver = shadowOf(this.activity.getContentResolver());
    }

    private String call(String channel, String method, Object arguments) {
        return Dart.call(this.activity, channel, method, arguments);
    }

    @Test
    public void moveTaskToBackRepliesTrue() {
        assertEquals("success(true)", call(TASK_CHANNEL, "moveTaskToBack", null));
        assertTrue(shadowOf(this.activity).isTaskMovedToBack());
    }

    @Test
    public void saveImageToGalleryWritesAndPublishesTheEntry() {
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Registered before the call so the bytes written into the inserted row land in written.
        this.resolver.registerOutputStream(FIRST_IMAGE, written);
        byte[] bytes = {1, 2, 3};
        assertEquals("success(true)", call(TASK_CHANNEL, "saveImageToGallery", Map.of("bytes", bytes, "filename", "plan.png")));
        assertArrayEquals(bytes, written.toByteArray());
        // The row is inserted with a name, a type and a folder under Pictures, then updated to
        // is_pending 0 after the bytes are written, which publishes it.
        ContentValues inserted = this.resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("plan.png", inserted.getAsString("_display_name"));
        assertEquals("image/png", inserted.getAsString("mime_type"));
        assertEquals("Pictures/\u5fc3\u6d41", inserted.getAsString("relative_path"));
        ShadowContentResolver.UpdateStatement update = this.resolver.getUpdateStatements().get(0);
        assertEquals(FIRST_IMAGE, update.getUri());
        assertEquals(Integer.valueOf(0), update.getContentValues().getAsInteger("is_pending"));

        // Without a filename the default name is used.
        assertEquals("success(true)", call(TASK_CHANNEL, "saveImageToGallery", Map.of("bytes", bytes)));
        assertEquals("xinliu_pay_qr.png", this.resolver.getInsertStatements().get(1).getContentValues().getAsString("_display_name"));
    }

    @Test
    public void saveImageToGalleryFailures() {
        // Missing bytes are rejected before any insert.
        assertEquals("error(INVALID_ARGS, bytes is required)", call(TASK_CHANNEL, "saveImageToGallery", Map.of()));
        assertTrue(this.resolver.getInsertStatements().isEmpty());

        // Every write throws, so the save fails after the row is inserted; the handler replies
        // SAVE_FAILED and deletes that row.
        this.resolver.registerOutputStream(FIRST_IMAGE, new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException();
            }
        });
        assertEquals("error(SAVE_FAILED, Unable to save image)", call(TASK_CHANNEL, "saveImageToGallery", Map.of("bytes", new byte[] {1})));
        assertEquals(FIRST_IMAGE, this.resolver.getDeleteStatements().get(0).getUri());
    }

    @Test
    public void overlayPermission() {
        // Robolectric starts without the permission, so the request opens the system settings
        // screen for this package and replies false.
        assertEquals("success(false)", call(OVERLAY_CHANNEL, "canDrawOverlays", null));
        assertEquals("success(false)", call(OVERLAY_CHANNEL, "requestOverlayPermission", null));
        Intent settings = shadowOf(this.activity).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", settings.getAction());
        assertEquals("package:com.example.train_app", settings.getDataString());

        // Once the permission is granted, the request replies true and starts nothing.
        ShadowSettings.setCanDrawOverlays(true);
        assertEquals("success(true)", call(OVERLAY_CHANNEL, "requestOverlayPermission", null));
        assertNull(shadowOf(this.activity).getNextStartedActivity());
    }

    @Test
    public void trainingOverlayShowsUpdatesAndHides() {
        // Without the permission, show adds no view; its reply is not checked.
        call(OVERLAY_CHANNEL, "showTrainingOverlay", Map.of("text", "Run"));
        assertNull("no overlay without the permission", Dart.overlay(this.activity));

        ShadowSettings.setCanDrawOverlays(true);
        assertEquals("success(true)", call(OVERLAY_CHANNEL, "showTrainingOverlay", Map.of("text", "Run")));
        // A second show while one is up leaves the view at Run, not Again.
        call(OVERLAY_CHANNEL, "showTrainingOverlay", Map.of("text", "Again"));
        View overlay = Dart.overlay(this.activity);
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, ((WindowManager.LayoutParams) overlay.getLayoutParams()).type);
        TextView text = overlay.findViewById(R.id.overlay_text);
        assertEquals("Run", text.getText().toString());
        assertEquals("success(true)", call(OVERLAY_CHANNEL, "updateTrainingOverlay", Map.of("text", "Walk")));
        assertEquals("Walk", text.getText().toString());
        assertEquals("success(true)", call(OVERLAY_CHANNEL, "hideTrainingOverlay", null));
        assertNull(Dart.overlay(this.activity));

        call(OVERLAY_CHANNEL, "showTrainingOverlay", Map.of("text", "Swim"));
        // A click on the overlay button removes the overlay.
        assertTrue(Dart.overlay(this.activity).findViewById(R.id.overlay_button).performClick());
        assertNull(Dart.overlay(this.activity));
    }

    @Test
    public void backPressAsksTheDartSide() {
        // Only a Dart reply of true keeps the task; false, an error, or no Dart handler at all
        // move it back.
        assertFalse(backPressMovesTaskToBack((call, result) -> result.success(true)));
        assertTrue(backPressMovesTaskToBack((call, result) -> result.success(false)));
        assertTrue(backPressMovesTaskToBack((call, result) -> result.error("ERR", null, null)));
        assertTrue(backPressMovesTaskToBack(null));
    }

    private static boolean backPressMovesTaskToBack(MethodCallHandler dartHandler) {
        // Each case builds its own activity, so the moved-to-back flag starts false.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Replaces the Dart side of the channel; null makes invokeMethod answer notImplemented.
        activity.getFlutterEngine().channels.get(TASK_CHANNEL).dartHandler = dartHandler;
        activity.onBackPressed();
        return shadowOf(activity).isTaskMovedToBack();
    }

    @Test
    public void unknownMethodIsNotImplemented() {
        // Unknown methods on either channel answer notImplemented.
        assertEquals("notImplemented()", call(TASK_CHANNEL, "vibrate", null));
        assertEquals("notImplemented()", call(OVERLAY_CHANNEL, "vibrate", null));
    }
}
