// Stand-in for Flutter's MethodChannel; call() comes from the Dart side, dartHandler plays it.
package io.flutter.plugin.common;

import f2.l_2;
import g2.m_2;
import g2.n_2;
import g2.o;
import io.flutter.embedding.engine.FlutterEngine;

public class MethodChannel {
    private n_2 handler;
    public n_2 dartHandler;

    public MethodChannel(FlutterEngine engine, String name) {
        engine.channels.put(name, this);
    }

    public void setMethodCallHandler(n_2 handler) {
        this.handler = handler;
    }

    public void invokeMethod(String method, Object arguments, o result) {
        if (this.dartHandler == null) {
            result.b();
            return;
        }
        this.dartHandler.onMethodCall(new m_2(method, arguments), result);
    }

    public void call(String method, Object arguments, o dartResult) {
        this.handler.onMethodCall(new m_2(method, arguments), new l_2(dartResult));
    }
}
