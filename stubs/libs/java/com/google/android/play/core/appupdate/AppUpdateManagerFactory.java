package com.google.android.play.core.appupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

/**
 * Stand-in for app-update's AppUpdateManagerFactory, built in place of the library's (build-support/prepare.py
 * leaves the library's class out): Play's in-app update runs in the Play Store, which this device lacks, so the
 * library's manager never answers. create hands on to the library's own FakeAppUpdateManager, one per
 * application, as the device has one Play Store: it holds no update until a test's own call sets one
 * (setUpdateAvailable). A flow that the fake starts is started as Play starts it, for the app's result: Play's
 * update screen (the intent UPDATE_FLOW, with the update type), which the user answers; it is not on this
 * device, so tests answer it as the user.
 */
public final class AppUpdateManagerFactory {

    public static final String UPDATE_FLOW = "com.google.android.play.core.appupdate.UPDATE_FLOW";

    private static PlayStoreUpdates store;

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        Context app = context.getApplicationContext();
        if (store == null || store.app != app) {
            store = new PlayStoreUpdates(app);
        }
        return store;
    }

    private static final class PlayStoreUpdates extends FakeAppUpdateManager {

        private final Context app;

        PlayStoreUpdates(Context app) {
            super(app);
            this.app = app;
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo info, ActivityResultLauncher<IntentSenderRequest> launcher,
                AppUpdateOptions options) {
            if (!super.startUpdateFlowForResult(info, launcher, options)) {
                return false;
            }
            Intent flow = new Intent(UPDATE_FLOW).setPackage("com.android.vending")
                    .putExtra("update-type", options.appUpdateType());
            launcher.launch(new IntentSenderRequest.Builder(PendingIntent.getActivity(app, 0, flow,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)).build());
            return true;
        }
    }
}
