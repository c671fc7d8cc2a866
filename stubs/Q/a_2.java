// Stand-in for a media player's noisy-audio receiver.
package Q;

import android.content.BroadcastReceiver;

import W.L_2;

public abstract class a_2 extends BroadcastReceiver {
    public b_2 c;
    public Listener a;

    public static class Listener {
        public L_2 a;
    }
}
