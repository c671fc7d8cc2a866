// Stand-in for a countdown; a() is the creator's.
package f0;

public abstract class g_2 {
    public final Object a = new Object();
    public long l;
    public boolean m;
    public Object n;

    public abstract void a();
}
