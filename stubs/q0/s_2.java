// Stand-in for a bandwidth meter's sample buffer.
package q0;

import java.util.ArrayList;

public class s_2 {
    public final ArrayList<Object> a = new ArrayList<>();
    public int c;
    public int d;
    public int e;
}
