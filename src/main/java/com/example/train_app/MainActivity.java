/*
 * Hosts the Flutter screen, binds one Java handler to the task channel and one to the overlay
 * channel, and sends back presses to Dart. The training overlay is a single floating view kept in
 * overlay: show inflates and adds it once, update sets its text, and hide removes it. A null field
 * is the only sign that nothing is shown, so every overlay method checks it first.
 */
package com.example.train_app;

import android.graphics.PixelFormat;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import app.overlay.ButtonClickListener;
import app.overlay.ChannelResultSink;
import app.overlay.OverlayCallHandler;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/**
 * The Flutter app's activity: its channels, the back press and the training overlay window.
 */
public class MainActivity extends FlutterActivity {
    public static final String TASK_CHANNEL = "com.example.train_app/task";
    public static final String OVERLAY_CHANNEL = "com.example.train_app/overlay";

    private MethodChannel taskChannel;
    private View overlay;

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        this.taskChannel = new MethodChannel(flutterEngine, TASK_CHANNEL);
        // The same handler class serves both channels, told apart by the second argument; the task
        // channel is also kept so onBackPressed can call Dart through it.
        this.taskChannel.setMethodCallHandler(new OverlayCallHandler(this, 0));
        new MethodChannel(flutterEngine, OVERLAY_CHANNEL).setMethodCallHandler(new OverlayCallHandler(this, 1));
    }

    @Override
    public void onBackPressed() {
        // taskChannel is set only in configureFlutterEngine, so that must have run first. The
        // tests show the task moves to back unless Dart replies success(true), so an error or a
        // missing Dart handler also moves it.
        this.taskChannel.invokeMethod("onBackPressed", null, new ChannelResultSink(this));
    }

    public void showTrainingOverlay(Map arguments) {
        // A second show while one is up is ignored and keeps its old text ("Again" leaves "Run" in
        // the tests); without the overlay permission nothing is shown and no error is raised.
        if (this.overlay != null || !Settings.canDrawOverlays(this)) {
            return;
        }
        this.overlay = getLayoutInflater().inflate(R.layout.training_overlay, null);
        this.overlay.findViewById(R.id.overlay_button).setOnClickListener(new ButtonClickListener(this));
        // Runs after overlay is assigned, so update's null check passes and the text is set before
        // the view enters the window.
        updateTrainingOverlay(arguments);
        // Sized to its content; FLAG_NOT_FOCUSABLE keeps key input going to the windows behind it,
        // and TRANSLUCENT gives the window an alpha channel.
        getWindowManager().addView(this.overlay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                LayoutParams.TYPE_APPLICATION_OVERLAY, LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT));
    }

    public void updateTrainingOverlay(Map arguments) {
        // Does nothing before show, after hide, or when the map has no text entry; any text value
        // is shown through toString, so a number 3 appears as 3.
        if (this.overlay != null && arguments != null && arguments.get("text") != null) {
            ((TextView) this.overlay.findViewById(R.id.overlay_text)).setText(arguments.get("text").toString());
        }
    }

    public void hideTrainingOverlay() {
        if (this.overlay != null) {
            // Clearing the field after removal lets a later show add a fresh view, and makes a
            // second hide do nothing.
            getWindowManager().removeView(this.overlay);
            this.overlay = null;
        }
    }
}
