// Stand-in for a callback whose w() the creator gives.
package b0;

public interface c_2 {
    void w();
}
