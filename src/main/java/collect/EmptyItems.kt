/*
 * Holds a single shared instance; the private constructor prevents any other.
 */
package collect

class EmptyItems private constructor() {
    companion object {
        @JvmField
        val INSTANCE = EmptyItems()
    }
}
