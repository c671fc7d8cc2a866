// Stand-in for the state that a tracker flags.
package Y;

public class K {
    public boolean d1;
}
