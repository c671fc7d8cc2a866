// Stand-in for a lifecycle registry: c moves it to the event that it is handed.
package androidx.lifecycle;

public class n_2 {
    public Lifecycle.Event state;

    public void c(Lifecycle.Event event) {
        this.state = event;
    }
}
