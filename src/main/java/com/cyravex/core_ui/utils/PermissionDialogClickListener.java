package com.cyravex.core_ui.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public PermissionDialogClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        // action decides the target type. Values 0 and 1 expect a permission request, and any
        // other value expects a Context.
        if (i2 == 0) {
            permissions.dispatcher.PermissionRequest request = (permissions.dispatcher.PermissionRequest) this.target;
            Intrinsics.checkNotNullParameter(request, "$request");
            request.proceed();
        } else if (i2 == 1) {
            permissions.dispatcher.PermissionRequest request = (permissions.dispatcher.PermissionRequest) this.target;
            Intrinsics.checkNotNullParameter(request, "$request");
            request.cancel();
        } else {
            Context context = (Context) this.target;
            Intrinsics.checkNotNullParameter(context, "$context");
            dialogInterface.dismiss();
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // Opens the system settings details screen for this app's package.
            intent.setData(Uri.fromParts("package", context.getPackageName(), (String) null));
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which a context that is not an Activity needs
            // in order to start an activity.
            intent.setFlags(268435456);
            context.startActivity(intent);
        }
    }
}
