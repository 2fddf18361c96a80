/*
 * The builder keeps callbacks in a list. Adding one twice keeps both, and removeCallback drops
 * only the first entry equal to the argument by equals.
 */
package n0;

import java.util.ArrayList;
import java.util.List;

public final class SessionConfigHolder {
    public final Builder builder = new Builder();

    public static final class Builder {
        public final TagBundle tagBundle = new TagBundle();
        public final List<Object> callbacks = new ArrayList<>();

        public void addCallback(Object callback) {
            callbacks.add(callback);
        }

        public void removeCallback(Object callback) {
            callbacks.remove(callback);
        }
    }
}
