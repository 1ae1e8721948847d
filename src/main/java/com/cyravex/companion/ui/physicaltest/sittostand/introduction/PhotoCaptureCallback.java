package com.cyravex.companion.ui.physicaltest.sittostand.introduction;

import androidx.camera.camera2.internal.w;
import androidx.camera.core.g0;

import com.cyravex.onboarding.ui.register.SharedHelpers;

import java.io.File;
import java.util.Arrays;

/**
 * Pairs the capture's target file with the fragment that requested it.
 */
public final class PhotoCaptureCallback {
    public final File file;
    public final SitToStandPhotomatonFragment fragment;

    public PhotoCaptureCallback(SitToStandPhotomatonFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    /**
     * This method is static, so it uses neither file nor fragment. The message is "Photo capture
     * failed: " plus the exception message, formatted with exc as the only argument.
     */
    public static void onCaptureError(g0 exc) {
        SharedHelpers.checkParameterNotNull(exc, "exc");
        com.google.firebase.components.d tree = timber.log.a.a;
        String str = "format(format, *args)";
        SharedHelpers.checkNotNullMessage(
                String.format(w.f("Photo capture failed: ", exc.getMessage()), Arrays.copyOf(new Object[]{exc}, 1)),
                str);
        Object[] objArr = new Object[0];
        tree.getClass();
        com.google.firebase.components.d.g(objArr);
    }

}
