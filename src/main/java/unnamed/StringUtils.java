/*
 * Small string helpers for substring tests and for joining lists.
 */
package unnamed;

import java.util.List;

public class StringUtils {
    /**
     * Stops at the first element found inside str; an empty array gives false.
     */
    public static boolean containsAny(String str, String[] strs) {
        for (String e : strs) {
            if (str.contains(e)) {
                return true;
            }
        }
        return false;
    }

    public static String join(List<String> strs) {
        StringBuilder builder = new StringBuilder();
        for (String str : strs) {
            builder.append(str);
        }
        return builder.toString();
    }

    /**
     * The separator goes only between elements, so [a, b, c] with "," gives "a,b,c" and a single
     * element comes back unchanged.
     */
    public static String joinWithSeparator(List<String> strs, String separator) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (String str : strs) {
            if (first) {
                first = false;
            } else {
                builder.append(separator);
            }
            builder.append(str);
        }
        return builder.toString();
    }
}
