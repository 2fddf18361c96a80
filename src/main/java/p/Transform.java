/*
 * Maps one input to one output; CallbackDispatcher uses it for modes other than 11.
 */
package p;

public interface Transform {
    Object applyFunction(Object input);
}
