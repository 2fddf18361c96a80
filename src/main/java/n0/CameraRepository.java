/*
 * ActionRunnable takes lock before it touches releasingCameras and the deinit fields. It clears
 * deinitCompleter and deinitFuture once releasingCameras is empty.
 */
package n0;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CameraRepository {
    public final Object lock = new Object();
    public final Map<String, CameraHandle> cameras = new HashMap<>();
    public final Set<CameraHandle> releasingCameras = new HashSet<>();
    public ListenableFuture<Object> deinitFuture;
    public r1.Completer deinitCompleter;
}
