// Stand-in for a queue owner: f holds the pending entries; while l is set they wait.
package R1;

import java.util.ArrayList;

public class e_2 {
    public final ArrayList<S1.e_2> f = new ArrayList<>();
    public Object l;
}
