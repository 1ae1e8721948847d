package com.cyravex.companion.ui.physicaltest.tm6.introduction;

import android.view.View;

import androidx.camera.camera2.internal.w0;
import androidx.fragment.app.a0;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.q;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Listener for the permissions screen. Id 0 goes back, and any other id requests whichever
 * permission is pending.
 */
public final class TM6PermissionsClickListener implements View.OnClickListener {
    public final int clickId;
    public final TM6PermissionsFragment fragment;

    public TM6PermissionsClickListener(TM6PermissionsFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickId;
        TM6PermissionsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int companion = TM6PermissionsFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.popBackStack();
                return;
            default:
                int companion2 = TM6PermissionsFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Ordinal 0 checks location settings, ordinal 1 requests activity recognition, and
                // any other ordinal does nothing.
                int ordinal = fragment.pendingPermission.ordinal();
                if (ordinal == 0) {
                    com.google.android.gms.location.a builder = new com.google.android.gms.location.a(2000L);
                    builder.a = 100;
                    builder.c = 1000L;
                    LocationRequest locationRequest = builder.a();
                    ArrayList requests = new ArrayList<>();
                    requests.add(locationRequest);
                    a0 activity = fragment.requireActivity();
                    int locationApi = com.google.android.gms.location.b.a;
                    com.google.android.gms.common.api.f settingsClient = new com.google.android.gms.internal.location.e(activity);
                    // The settings request contains just the one location request built above.
                    LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest(requests, true, false);
                    w0 apiCall = new w0();
                    apiCall.d = new com.google.android.gms.internal.location.d(0, locationSettingsRequest);
                    apiCall.c = 2426;
                    q task = settingsClient.d(0, apiCall.a());
                    Intrinsics.checkNotNull(task, "checkLocationSettings(...)");
                    // The outcome is handled by the callback bound to the fragment, not in this
                    // listener.
                    task.l(new androidx.activity.compose.b(4, fragment));
                } else if (ordinal != 1) {
                } else {
                    permissions.dispatcher.ktx.j requester = fragment.activityRecognitionPermissionsRequester;
                    if (requester != null) {
                        requester.a();
                        return;
                    } else {
                        // The requester must be set before this button is tapped. If it is
                        // missing, the branch always ends in an exception, because the following
                        // throw null stops it from silently continuing.
                        Intrinsics.throwUninitializedPropertyAccessException("activityRecognitionPermissionsRequester");
                        throw null;
                    }
                }
                return;
        }
    }
}
