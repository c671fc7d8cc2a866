// Stand-in for a media player; K is the creator's.
package W;

import X.f_2;

public abstract class L_2 {
    public f_2 H;

    public abstract void K(int reason, boolean playWhenReady);
}
