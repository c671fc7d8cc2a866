// Stand-in for Flutter's platform view part.
package io.flutter.plugin.platform;

public interface n_2 {
    void f(boolean value);
}
