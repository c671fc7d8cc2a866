// Stand-in for Flutter's FlutterEngine: keeps the channels by name; no Dart code runs.
package io.flutter.embedding.engine;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class FlutterEngine {
    /**
     * Flutter's engine has no such map; its channels talk through its Dart executor.
     */
    public final Map<String, MethodChannel> channels = new HashMap<>();
}
