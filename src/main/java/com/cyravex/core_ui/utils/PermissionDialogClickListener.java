/*
 * Dialog click listener whose action code picks one of three behaviours: 0 proceeds a
 * PermissionRequest, 1 cancels it, and any other value dismisses the dialog and opens this app's
 * system settings page. target must match the action: a PermissionRequest for 0 and 1, and a
 * Context otherwise.
 */
package com.cyravex.core_ui.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public PermissionDialogClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.action == 0) {
            // A target of the wrong type fails here with ClassCastException, before the null check
            // runs.
            permissions.dispatcher.PermissionRequest request = (permissions.dispatcher.PermissionRequest) this.target;
            Intrinsics.checkNotNullParameter(request, "$request");
            request.proceed();
        } else if (this.action == 1) {
            permissions.dispatcher.PermissionRequest request = (permissions.dispatcher.PermissionRequest) this.target;
            Intrinsics.checkNotNullParameter(request, "$request");
            request.cancel();
        } else {
            Context context = (Context) this.target;
            Intrinsics.checkNotNullParameter(context, "$context");
            dialogInterface.dismiss();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package URI carrying this app's package name selects its own details page in
            // system settings.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            // NEW_TASK lets the activity start from a Context that is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
