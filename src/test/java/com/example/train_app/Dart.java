/*
 * Acts as the Dart side in tests. call sends a method through a channel's Java handler with a Dart
 * object as the result and returns the reply as text, and overlay finds the training overlay among
 * the window manager's views.
 */
package com.example.train_app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import io.flutter.plugin.common.MethodChannel.Result;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Plays the Dart side of a call and keeps the reply as text. */
final class Dart implements Result {
    String reply;

    @Override
    public void success(Object result) {
        this.reply = "success(" + result + ")";
    }

    @Override
    public void notImplemented() {
        this.reply = "notImplemented()";
    }

    @Override
    public void error(String code, String message, Object details) {
        this.reply = "error(" + code + ", " + message + ")";
    }

    static String call(MainActivity activity, String channel, String method, Object arguments) {
        Dart dart = new Dart();
        activity.getFlutterEngine().channels.get(channel).call(method, arguments, dart);
        // Idles the main looper so a reply, or work posted there, lands before the reply is read;
        // reply stays null if nothing answered.
        shadowOf(getMainLooper()).idle();
        return dart.reply;
    }

    static View overlay(MainActivity activity) {
        // Any view holding an overlay_text child counts as the overlay; null means none is
        // attached.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            if (view.findViewById(R.id.overlay_text) != null) {
                return view;
            }
        }
        return null;
    }
}
