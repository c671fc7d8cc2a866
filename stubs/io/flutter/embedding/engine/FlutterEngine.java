// Stand-in for Flutter's FlutterEngine: no Dart code runs; it keeps the method channels by name.
package io.flutter.embedding.engine;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class FlutterEngine {
    public final Map<String, MethodChannel> channels = new HashMap<>();
}
