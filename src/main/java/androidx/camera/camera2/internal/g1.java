/*
 * Capture callback that, in any mode other than 0, answers each completed capture by submitting
 * one request built from the session's current repeating config with the flash turned off. It
 * reads that config under the session's a_2 lock, so the config cannot be swapped out while the
 * request is being built.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import java.util.Collections;

public final class g1 extends CameraCaptureSession.CaptureCallback {
    /**
     * Mode: 0 ignores every completion, and any other value triggers the resubmit.
     */
    public final int a;
    /**
     * Session whose lock, stored config and submit method the callback uses.
     */
    public final i1 b;

    public g1(i1 session, int status) {
        this.a = status;
        this.b = session;
    }

    @Override
    public final void onCaptureCompleted(
            CameraCaptureSession session,
            CaptureRequest request,
            TotalCaptureResult result) {
        switch (this.a) {
            case 0:
                return;
            default:
                // Resubmit the current repeating config with the flash turned off.
                synchronized (this.b.a_2) {
                    // A session whose g_2 is still null sends nothing; otherwise the request is
                    // built from that config's f_2.
                    androidx.camera.core.impl.h1 sessionConfig = this.b.g_2;
                    if (sessionConfig != null) {
                        androidx.camera.core.impl.a0 advanced = sessionConfig.f_2;
                        androidx.compose.foundation.text.f1.p("CaptureSession", "Submit FLASH_MODE_OFF request");
                        i1 captureSession = this.b;
                        // q is only null-checked here; f() then submits a one-element list from
                        // the workaround helper while the lock is still held.
                        captureSession.q.getClass();
                        captureSession.f(
                                Collections.singletonList(
                                        androidx.camera.camera2.internal.compat.workaround.f.a(advanced)));
                    }
                }
        }
    }
}
