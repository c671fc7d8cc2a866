// Stand-in for Flutter's MethodChannel; call() comes from the Dart side, dartHandler plays it.
package io.flutter.plugin.common;

import io.flutter.embedding.engine.FlutterEngine;

public class MethodChannel {
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String code, String message, Object details);

        void notImplemented();
    }

    private MethodCallHandler handler;
    public MethodCallHandler dartHandler;

    public MethodChannel(FlutterEngine engine, String name) {
        engine.channels.put(name, this);
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
    }

    public void invokeMethod(String method, Object arguments, Result result) {
        if (this.dartHandler == null) {
            result.notImplemented();
            return;
        }
        // Replies at once on this thread; in Flutter the reply arrives asynchronously.
        this.dartHandler.onMethodCall(new MethodCall(method, arguments), result);
    }

    public void call(String method, Object arguments, Result dartResult) {
        this.handler.onMethodCall(new MethodCall(method, arguments), dartResult);
    }
}
