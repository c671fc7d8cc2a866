// Stand-in for a queued entry: a is its work.
package S1;

public class e_2 {
    public Runnable a;
}
