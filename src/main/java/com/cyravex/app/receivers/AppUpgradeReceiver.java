/*
 * Broadcast receiver that restarts the app after its own package has been updated. It logs every
 * broadcast. It acts only when the context is non-null and the intent action is
 * ACTION_MY_PACKAGE_REPLACED. Objects.equals makes a null intent or a null action simply fail that
 * test.
 */
package com.cyravex.app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyravex.app.ui.BootstrapActivity;

import java.util.Objects;

import timber.log.Timber;

/**
 * Restarts the app from {@link BootstrapActivity} once its package has been replaced.
 */
public final class AppUpgradeReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    Timber.d("onReceive " + Objects.toString(context) + " " + Objects.toString(intent));
    if (context != null &&
            Objects.equals(
                    intent != null ? intent.getAction() : null,
                    Intent.ACTION_MY_PACKAGE_REPLACED
            )
    ) {
      try {
        Intent intent1 = BootstrapActivity.Companion.makeIntent(context, false, false, false);
        // A receiver context has no activity task, so NEW_TASK is needed to start an activity from
        // it. CLEAR_TASK removes any activities already in that task. Any exception is logged and
        // swallowed, so onReceive does not throw.
        intent1.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
        );
        context.startActivity(intent1);
      } catch (Exception exc) {
        Timber.e(exc);
      }
    }
  }
}
