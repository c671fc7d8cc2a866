// Stand-in for a media player's listener holder: f the stored audio session id, c its handler
// (an S.F_2), handled the id that the handler's thread has been handed.
package S;

public class c_2 {
    public Object f;
    public Object c;
    public volatile Object handled;
}
