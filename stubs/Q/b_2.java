// Stand-in for a media player's noisy-audio manager: m is the Context, n the receiver, l whether it is registered.
package Q;

public class b_2 {
    public Object m;
    public Object n;
    public boolean l;
}
