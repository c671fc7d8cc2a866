// Stand-in for a media player's handler wrapper: c posts to a.
package S;

import android.os.Handler;

public class F_2 {
    public Handler a;

    public void c(Runnable runnable) {
        this.a.post(runnable);
    }
}
