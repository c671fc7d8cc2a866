// Stand-in for a media player's playback exception.
package W;

public class k_2 extends Exception {
}
