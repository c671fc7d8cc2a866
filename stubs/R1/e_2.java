// Stand-in for a queue owner.
package R1;

import java.util.ArrayList;

public class e_2 {
    public final ArrayList<S1.e_2> f = new ArrayList<>();
    public Object l;
}
