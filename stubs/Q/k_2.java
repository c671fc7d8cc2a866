// Stand-in for the library's AudioManager getter.
package Q;

import android.content.Context;
import android.media.AudioManager;

public final class k_2 {
    public static AudioManager N(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
