/*
 * Public fields hold the runtime, the init and shutdown futures and two caches, with lock
 * available to guard them. configure only stores context and config, replacing any earlier values.
 */
package provider

import h0.CameraInstance
import com.google.common.util.concurrent.ListenableFuture

class CameraProviderState {
    @JvmField var runtime: CameraInstance? = null
    @JvmField val lock = Any()
    @JvmField var initFuture: ListenableFuture<Any?>? = null
    @JvmField var shutdownFuture: ListenableFuture<Any?>? = null
    @JvmField val cameraCache = HashMap<Any?, AutoCloseable>()
    @JvmField val infoCache = HashMap<Any?, Any?>()
    var context: Any? = null
    var config: Any? = null

    fun configure(context: Any?, config: Any?) {
        this.context = context
        this.config = config
    }
}
