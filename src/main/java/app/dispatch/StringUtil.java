/*
 * Joins four values in order; a null part appears as the text null, so concat("x", null, "y", "z")
 * gives xnullyz.
 */
package app.dispatch;

public final class StringUtil {
    public static String concat(String a, Object b, String c, String d) {
        return a + b + c + d;
    }
}
