/*
 * Stores objects by identifier in a HashMap and returns them through lookup. An unknown identifier
 * gives null. close only raises a flag, which ensureOpen turns into an IllegalStateException.
 */
package a4;

import java.util.HashMap;

// Instances shared with Dart, by identifier; each identifier is taken once.
public final class InstanceManager implements l1.ValueLookup {
    private final HashMap<Long, Object> instances = new HashMap<>();
    private boolean closed;

    public void ensureOpen() {
        if (closed) throw new IllegalStateException("Instance manager is closed");
    }

    public void addInstance(Object instance, long identifier) {
        // The check runs before put, so an earlier instance is never replaced; adding identifier 5
        // twice throws on the second call.
        if (instances.containsKey(identifier)) throw new IllegalArgumentException("Identifier already taken: " + identifier);
        instances.put(identifier, instance);
    }

    @Override
    public Object lookup(Long identifier) {
        return instances.get(identifier);
    }

    public void close() {
        closed = true;
    }
}
