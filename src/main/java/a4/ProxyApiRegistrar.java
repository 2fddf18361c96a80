/*
 * Owns the one instance manager that every API built on this registrar shares.
 */
package a4;

public class ProxyApiRegistrar {
    public final InstanceManager instanceManager = new InstanceManager();
}
