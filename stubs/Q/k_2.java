// Stand-in for Kotlin's closeFinally and the Context's AudioManager getter.
package Q;

import android.content.Context;
import android.media.AudioManager;

import java.io.Closeable;

public final class k_2 {
    public static void z(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    public static AudioManager N(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
