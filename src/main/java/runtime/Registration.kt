/*
 * One mutable flag; the registry test expects unregistering to keep entries whose flag is true.
 */
package runtime

class Registration(@JvmField var active: Boolean)
