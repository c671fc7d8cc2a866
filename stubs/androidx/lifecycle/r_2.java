// Stand-in for the process lifecycle owner.
package androidx.lifecycle;

public class r_2 {
    public int l;
    public int m;
    public boolean n;
    public boolean o;
    public n_2 q;
}
