// Stand-in for a media player's message.
package W;

public class k0_2 {
    public Target a;
    public int c;
    public Object d;
    public boolean processed;

    public synchronized void a(boolean delivered) {
        this.processed = true;
    }

    public interface Target {
        void b(int type, Object payload) throws k_2;
    }
}
