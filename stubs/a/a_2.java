// Stand-in for Kotlin's String.uppercase().
package a;

import java.util.Locale;

public final class a_2 {
    public static String e0(String value) {
        return value.toUpperCase(Locale.ROOT);
    }
}
