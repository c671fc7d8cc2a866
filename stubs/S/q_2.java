// Stand-in for a bandwidth meter's network type listener: a refers to the meter's listener, c gives the network type.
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
