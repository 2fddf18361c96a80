/*
 * One method maps a Completer to an object of any kind and may throw any exception.
 */
package r1;

public interface CompleterResolver {
    Object describe(Completer completer) throws Exception;
}
