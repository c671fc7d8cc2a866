// Stand-in for a lifecycle registry: c moves it to the event that it is handed.
package androidx.lifecycle;

public class n_2 {
    public f_2 state;

    public void c(f_2 event) {
        this.state = event;
    }
}
