// Stand-in for Flutter's platform view part whose f(boolean) the creator gives.
package io.flutter.plugin.platform;

public interface n_2 {
    void f(boolean value);
}
