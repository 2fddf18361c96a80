/*
 * Holds one lens-facing integer; tests expect filters kept in the order they were added.
 */
package selector

class LensFilter(@JvmField val lensFacing: Int)
