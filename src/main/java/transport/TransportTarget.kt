/*
 * Data class, so equality and hashCode cover all three fields, including a null extras.
 */
package transport

data class TransportTarget(val backendName: String, val priority: Int, val extras: String?)
