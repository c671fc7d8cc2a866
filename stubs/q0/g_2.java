// Stand-in for a bandwidth meter; a(type) gives the estimate that it holds, b keeps a sample.
package q0;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class g_2 {
    public Context a;
    public Object d;
    public boolean e;
    public s_2 f = new s_2();
    public int g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public int n;
    public String o;
    public final Map<Integer, Long> estimates = new HashMap<>();
    public long[] sample;

    public long a(int type) {
        return this.estimates.getOrDefault(type, 0L);
    }

    public void b(int elapsedMs, long bytes, long estimate) {
        this.sample = new long[] {elapsedMs, bytes, estimate};
    }
}
