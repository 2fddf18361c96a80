/*
 * wrap returns a fixed-size, immutable one-element list that may hold null.
 */
package x;

import java.util.Collections;
import java.util.List;

public final class ReplyLists {
    public static List wrap(Object value) {
        return Collections.singletonList(value);
    }
}
