// Stand-in for a bandwidth meter's network type listener.
package S;

import java.lang.ref.Reference;

import q0.f_2;

public class q_2 {
    public Reference<f_2> a;
    public NetworkType c;

    public interface NetworkType {
        int b();
    }
}
