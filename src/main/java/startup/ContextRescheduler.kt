/*
 * Pairs an EventStore with a scheduling TripleHolder and holds no logic of its own.
 */
package startup

import eventstore.EventStore
import support.TripleHolder

class ContextRescheduler(@JvmField val store: EventStore, @JvmField val scheduler: TripleHolder)
