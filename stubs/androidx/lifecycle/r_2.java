// Stand-in for the process lifecycle owner: l started and m resumed counts, n paused, o stopped, q its registry.
package androidx.lifecycle;

public class r_2 {
    public int l;
    public int m;
    public boolean n;
    public boolean o;
    public n_2 q;
}
