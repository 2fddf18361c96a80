/*
 * Receives one s6.ResultValue when an operation completes.
 */
package a4;

public interface ResultCallback {
    void complete(s6.ResultValue result);
}
