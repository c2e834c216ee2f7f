// Stands in for the SDK's string helper (concatenation).
package app.common;

public final class Strings {
    public static String concat(String first, String second) {
        return first + second;
    }
}
