// Stand-in for a bandwidth meter's listener: a is the meter.
package q0;

public class f_2 {
    public g_2 a;
}
