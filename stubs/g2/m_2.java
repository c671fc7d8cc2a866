// Stand-in for Flutter's MethodCall: a is the method name, b the arguments.
package g2;

import java.util.Map;

public final class m_2 {
    public final String a;
    public final Object b;

    public m_2(String method, Object arguments) {
        this.a = method;
        this.b = arguments;
    }

    public Object a(String key) {
        return this.b == null ? null : ((Map<?, ?>) this.b).get(key);
    }
}
