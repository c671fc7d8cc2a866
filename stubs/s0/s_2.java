// Stand-in for a counter m.
package s0;

public class s_2 {
    public int m;
}
