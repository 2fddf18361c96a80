/*
 * DEFAULT is 7 × 24 × 3,600,000 = 604,800,000 ms, which is one week.
 */
package eventstore

class StoreConfig(@JvmField val maxAgeMs: Long) {
    companion object {
        @JvmField val DEFAULT = StoreConfig(7 * 24 * 3600_000L)
    }
}
