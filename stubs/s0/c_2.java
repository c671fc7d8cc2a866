// Stand-in for an owner whose h has d().
package s0;

import S.o;

public class c_2 {
    public o h;
}
