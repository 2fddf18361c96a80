/*
 * In mode 2, accept releases the surface given at construction, not the one passed in; other modes
 * ignore the call.
 */
package e1;

import android.view.Surface;
import java.util.function.Consumer;

public final class SurfaceResultConsumer implements Consumer<Surface> {
    private final Surface surface;
    private final int mode;

    public SurfaceResultConsumer(Surface surface, int mode) {
        this.surface = surface;
        this.mode = mode;
    }

    @Override
    public void accept(Surface result) {
        switch (mode) {
            case 2:
                surface.release();
        }
    }
}
