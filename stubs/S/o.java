// Stand-in for a media player's listener set: keeps events until d() releases it.
package S;

import java.util.LinkedHashMap;
import java.util.Map;

import X.d;

public class o {
    public final Map<Integer, d> events = new LinkedHashMap<>();
    public boolean released;

    public void e(int id, d event) {
        if (!this.released) {
            this.events.put(id, event);
        }
    }

    public void d() {
        this.released = true;
    }
}
