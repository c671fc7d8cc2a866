// Stand-in for Flutter's reply to an incoming call: passes it to the Dart side.
package f2;

import g2.o;

public final class l_2 implements o {
    private final o dart;

    public l_2(o dart) {
        this.dart = dart;
    }

    @Override
    public void a(Object result) {
        this.dart.a(result);
    }

    @Override
    public void b() {
        this.dart.b();
    }

    @Override
    public void c(String code, String message, Object details) {
        this.dart.c(code, message, details);
    }
}
