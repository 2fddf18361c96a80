/*
 * Produces one value on demand; fetch may throw any checked exception, which ActionRunnable passes
 * to its completer.
 */
package a1;

public interface DataFetcher {
    Object fetch() throws Exception;
}
