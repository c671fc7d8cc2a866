// Stand-in for a vsync callback; onVsync is the creator's.
package s0;

import android.view.Choreographer;

public abstract class y implements Choreographer.VsyncCallback {
    public Choreographer a;
}
