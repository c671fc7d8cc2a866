// Stand-in for a media player's audio part: D its listeners, f its Context.
package W;

import android.content.Context;

import S.c_2;

public class E_2 {
    public c_2 D;
    public Context f;
}
