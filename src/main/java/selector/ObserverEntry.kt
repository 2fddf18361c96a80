/*
 * Wraps one observer; with no equals override, list removal matches entries by identity.
 */
package selector

class ObserverEntry(@JvmField val observer: Any?)
