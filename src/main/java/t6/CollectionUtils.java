package t6;

import java.util.Arrays;
import java.util.List;

public final class CollectionUtils {
    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }
}
