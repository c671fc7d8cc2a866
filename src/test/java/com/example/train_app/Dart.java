package com.example.train_app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import g2.o;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Plays the Dart side of a call and keeps the reply as text. */
final class Dart implements o {
    String reply;

    @Override
    public void a(Object result) {
        this.reply = "a(" + result + ")";
    }

    @Override
    public void b() {
        this.reply = "b()";
    }

    @Override
    public void c(String code, String message, Object details) {
        this.reply = "c(" + code + ", " + message + ")";
    }

    static String call(MainActivity activity, String channel, String method, Object arguments) {
        Dart dart = new Dart();
        activity.getFlutterEngine().channels.get(channel).call(method, arguments, dart);
        shadowOf(getMainLooper()).idle();
        return dart.reply;
    }

    static View overlay(MainActivity activity) {
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            if (view.findViewById(R.id.overlay_text) != null) {
                return view;
            }
        }
        return null;
    }
}
