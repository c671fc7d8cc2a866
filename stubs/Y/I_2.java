// Stand-in for a tracker: a0 its count, n.m its Y.K.
package Y;

import Q.b_2;

public class I_2 {
    public long a0;
    public b_2 n;
}
