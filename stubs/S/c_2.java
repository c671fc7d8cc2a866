// Stand-in for a media player's listener holder: c its S.F_2; handled, what its thread got.
package S;

public class c_2 {
    public Object f;
    public Object c;
    public volatile Object handled;
}
