// Stand-in for a listener event of a media player.
package X;

public class d {
    public final int value;

    public d(int value) {
        this.value = value;
    }
}
