// Stand-in for a class that TaskRunner's default kind only checks for null.
package O0;

public class h_2 {
}
