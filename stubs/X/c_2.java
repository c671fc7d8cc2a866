// Stand-in for an analytics event of a media player.
package X;

public class c_2 extends d {
    public c_2(int value) {
        super(value);
    }
}
