// Stand-in for a callback whose y() the creator gives.
package k0;

public interface c_2 {
    void y();
}
