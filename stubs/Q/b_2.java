// Stand-in for a media player's noisy-audio manager.
package Q;

public class b_2 {
    public Object m;
    public Object n;
    public boolean l;
}
