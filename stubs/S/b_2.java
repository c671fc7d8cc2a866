// Stand-in for a task that hands an audio session id on.
package S;

public final class b_2 implements Runnable {
    private final c_2 holder;
    private final Integer value;

    public b_2(c_2 holder, Integer value, int kind) {
        this.holder = holder;
        this.value = value;
    }

    @Override
    public void run() {
        this.holder.handled = this.value;
    }
}
