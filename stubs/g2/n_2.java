// Stand-in for Flutter's MethodChannel.MethodCallHandler.
package g2;

public interface n_2 {
    void onMethodCall(m_2 call, o result);
}
