// Stand-in for Flutter's MethodChannel.Result: a success, b not implemented, c error.
package g2;

public interface o {
    void a(Object result);

    void b();

    void c(String code, String message, Object details);
}
