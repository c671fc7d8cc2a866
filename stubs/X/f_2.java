// Stand-in for a media player's analytics collector: f its listener set.
package X;

import android.os.SystemClock;

import S.o;

public class f_2 {
    public o f;

    public long G() {
        return SystemClock.elapsedRealtime();
    }

    public void L(long eventTime, int id, c_2 event) {
        this.f.e(id, event);
    }
}
