/*
 * Closes every entry in the camera cache of the CameraProviderState it is given; the entries are
 * closed but stay in the map.
 */
package task

import provider.CameraProviderState

/** Index 9: closes the provider's cameras. */
class IndexedTask(private val target: Any, index: Int) : Runnable {
    override fun run() {
        (target as CameraProviderState).cameraCache.values.forEach { it.close() }
    }
}
