package com.cyravex.app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.components.d;
import com.cyravex.agenda.ui.details.AgendaDetailsIntents;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.onboarding.ui.register.SharedHelpers;

import j$.util.Objects;

import timber.log.a;

/**
 * Restarts the app from {@link BootstrapActivity} once its package has been replaced.
 */
public final class AppUpgradeReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    d logger = a.a;
    Objects.toString(context);
    Objects.toString(intent);
    Object[] args = new Object[0];
    logger.getClass();
    d.d(args);
    // Acts only on MY_PACKAGE_REPLACED with a non-null context; a null intent or any other action
    // is ignored.
    if (context != null &&
            SharedHelpers.equalsNullSafe(
                    intent != null ? intent.getAction() : null,
                    "android.intent.action.MY_PACKAGE_REPLACED"
            )
    ) {
      try {
        int defaultFlags = BootstrapActivity.defaultFlags;
        Intent intent1 = AgendaDetailsIntents.createIntent(context, false, false, false, 14);
        // NEW_TASK is needed to start an activity from a receiver's context, and CLEAR_TASK drops
        // any existing task so the app starts fresh.
        intent1.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
        );
        context.startActivity(intent1);
      } catch (Exception exc) {
        a.a.getClass();
        d.G();
      }
    }
  }
}
