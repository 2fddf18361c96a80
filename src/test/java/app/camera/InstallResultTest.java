/*
 * Checks that a DispatchHolder built with 9 over a ProfileInstallReceiver passes each result code
 * on as the receiver's result code. It also checks that a result carrying an exception is logged
 * as an error under the ProfileInstaller tag with that exception attached.
 */
package app.camera;

import static org.junit.Assert.*;

import android.content.BroadcastReceiver;
import android.util.Log;
import androidx.profileinstaller.ProfileInstallReceiver;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InstallResultTest {
    @Test
    public void resultCodeReachesReceiver() {
        var receiver = new ProfileInstallReceiver();
        // setResultCode throws IllegalStateException when no PendingResult is attached; passing
        // true for ordered also keeps it from warning about a result on a non-ordered broadcast.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        var holder = new DispatchHolder(receiver, 9);
        holder.onResult(1, null);
        assertEquals(1, receiver.getResultCode());
        var e = new IOException();
        holder.onResult(7, e);
        assertEquals(7, receiver.getResultCode());
        // Index 1 expects the code-1 call to have logged exactly one line first, so the second
        // line is the one from code 7.
        var log = ShadowLog.getLogsForTag("ProfileInstaller").get(1);
        assertEquals(Log.ERROR, log.type);
        assertSame(e, log.throwable);
    }
}
