// Stand-in for a media player's log.
package S;

import android.util.Log;

public final class a_2 {
    public static void f(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
