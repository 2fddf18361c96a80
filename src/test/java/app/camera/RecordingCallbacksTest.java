/*
 * Runs DispatchHolder callbacks over recording objects: ending a RecorderCore's active recording
 * on success or failure, releasing a session and two leases on failure, and reading free space for
 * a FileOutput. JUnit makes a new instance per test, so r starts fresh each time.
 */
package app.camera;

import static org.junit.Assert.*;

import java.io.File;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.ShadowStatFs;
import recording.*;

@RunWith(RobolectricTestRunner.class)
public class RecordingCallbacksTest {
    RecorderCore r = new RecorderCore();

    /**
     * end installs a new active Recording, fires success (t null) or failure through a holder
     * built with 11, and returns that Recording so its fields can be read after the core clears
     * its slot.
     */
    RecorderCore.Recording end(boolean p, Throwable t) {
        var rec = r.activeRecording = new RecorderCore.Recording();
        rec.persistent = p;
        var h = new DispatchHolder(r, 11);
        if (t == null) h.onSuccess(null); else h.onFailure(t);
        return rec;
    }

    @Test public void recordingEnds() {
        r.finalError = 3; r.finalCause = new Exception();
        // Success copies the core's finalError 3 and finalCause into the recording and clears
        // activeRecording.
        var rec = end(false, null);
        assertTrue(rec.error == 3 && rec.cause == r.finalCause && r.activeRecording == null);
        var t = new Exception();
        // A failure with no audio error gives code 8 and keeps the thrown cause.
        rec = end(false, t);
        assertTrue(rec.error == 8 && rec.cause == t);
        r.audioError = t;
        // Once audioError is set, the same failure gives 6 instead.
        assertEquals(6, end(false, t).error);
        // A persistent recording still holds its initial -1 after the failure.
        assertEquals(-1, end(true, t).error);
    }

    @Test public void failureReleases() {
        var s = new session.EncoderSession(); var sl = new core.SurfaceLease(); var fl = new core.FrameLease();
        var t = new Exception();
        // The same Throwable reaches all three holders, and each must release its target: the
        // session is terminated and both leases are closed.
        new DispatchHolder(s, 12).onFailure(t);
        new DispatchHolder(sl, 21).onFailure(t);
        new DispatchHolder(fl, 22).onFailure(t);
        assertTrue(s.getTerminated() && sl.getClosed() && fl.getClosed());
    }

    @Test public void availableBytes() {
        // Path /rec gets 100 blocks, 50 free and 20 available, so the expected answer is the 20
        // available blocks times BLOCK_SIZE, not the free count.
        ShadowStatFs.registerStats("/rec", 100, 50, 20);
        assertEquals(20L * ShadowStatFs.BLOCK_SIZE, new DispatchHolder(new FileOutput(new File("/rec/a.mp4"))).availableBytes());
        // A relative file under no registered path is expected to give Long.MAX_VALUE.
        assertEquals(Long.MAX_VALUE, new DispatchHolder(new FileOutput(new File("a"))).availableBytes());
    }
}
