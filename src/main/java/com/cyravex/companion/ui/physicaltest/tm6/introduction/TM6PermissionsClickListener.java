/*
 * Handles clicks on the permissions screen by clickId: 0 pops the back stack, and every other id
 * acts on the fragment's pending permission. Ordinal 0 runs a location settings check through the
 * Play services settings client before the location permission is requested. Ordinal 1 launches
 * the activity permission request.
 */
package com.cyravex.companion.ui.physicaltest.tm6.introduction;

import android.view.View;

import android.content.Intent;
import android.provider.Settings;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Task;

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
                // The back action ignores the pending permission entirely.
                fragment.popBackStack();
                return;
            default:
                // Dispatch is by enum ordinal, so reordering the enum's constants changes which
                // request each value triggers.
                int ordinal = fragment.getPendingPermission().ordinal();
                if (ordinal == 0) {
                    // Uses high accuracy, a 2000 ms interval and a 1000 ms minimum interval. The
                    // request only feeds the settings check and starts no location updates here.
                    LocationRequest locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2000L)
                            .setMinUpdateIntervalMillis(1000L)
                            .build();
                    LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder()
                            .addLocationRequest(locationRequest)
                            .setAlwaysShow(true)
                            .build();
                    Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(fragment.requireActivity())
                            .checkLocationSettings(locationSettingsRequest);
                    // Settings satisfied: the location permission is requested. Otherwise the
                    // location settings open, and the check runs again on return.
                    task.addOnCompleteListener(result -> {
                        // Any unsuccessful task, whatever its cause, sends the user to the system
                        // location settings.
                        if (result.isSuccessful()) {
                            fragment.getLocationPermissionRequest().launch();
                        } else {
                            fragment.getActivityLauncher().launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    });
                } else if (ordinal != 1) {
                } else {
                    // Only ordinal 1 gets here, and higher ordinals take the empty branch so the
                    // click does nothing.
                    fragment.getActivityPermissionRequest().launch();
                }
                return;
        }
    }
}
