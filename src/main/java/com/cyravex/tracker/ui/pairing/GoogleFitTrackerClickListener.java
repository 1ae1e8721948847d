/*
 * Click handling for the fitness pairing screen, where one listener class serves several buttons
 * and the index given at construction picks the branch. The branches start pairing through the
 * activity's view model, send the user to the fitness app's store listing, request or disable
 * fitness access, or close the screen. Each branch reads or writes state on the activity: its view
 * model, its binding and its resultPending flag. The binding must already be set whenever the
 * store fallback runs.
 */
package com.cyravex.tracker.ui.pairing;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.camera2.internal.n0;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.load.resource.bitmap.f0;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.internal.c0;
import com.google.android.gms.internal.fitness.t;
import com.google.android.gms.internal.measurement.l4;
import com.google.firebase.crashlytics.internal.model.c1;
import com.cyravex.app.R;
import com.cyravex.app.ui.TaskCallback;
import com.cyravex.app.ui.home.GoogleFitPermissionCallback;
import com.cyravex.core_common.network.models.api.response.UserError;
import com.cyravex.core_common.network.models.api.response.UserErrorFactory;
import com.cyravex.core_common.utils.PermissionUtils;
import com.cyravex.core_ui.utils.PermissionDialogClickListener;
import com.cyravex.fitness.manager.FitnessManager;
import com.cyravex.program.ui.detail.DetailConstraintFunction;
import com.cyravex.tracker.databinding.ActivityGoogleFitTrackerBinding;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleFitTrackerClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 is install-or-pair, 1 is the access request, 2 cancels with an error
     * flag, 3 and 4 go back, and any other value runs the activity-recognition permission flow.
     */
    public final int index;
    public final GoogleFitTrackerActivity activity;

    public GoogleFitTrackerClickListener(GoogleFitTrackerActivity googleFitTrackerActivity, int i) {
        this.index = i;
        this.activity = googleFitTrackerActivity;
    }

    @Override
    public final void onClick(View view) {
        GoogleFitTrackerActivity activity = this.activity;
        switch (this.index) {
            case 0: {
                int defaultIndex = GoogleFitTrackerActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // If the fitness app is present, pairing starts right away and nothing is logged;
                // otherwise the click is tracked and the user is sent to the store listing.
                if (activity.getViewModel().isGoogleFitInstalled()) {
                    activity.getViewModel().startPairing(activity);
                    return;
                }
                activity.getAnalytics().trackEvent(R.string.analytics_tracker_google_fit_download);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness"));
                // Limiting the intent to the store package means startActivity throws when that
                // app cannot handle it, instead of the link resolving to some other handler.
                intent.setPackage("com.android.vending");
                Object[] logArgs = new Object[0];
                timber.log.a.a.getClass();
                com.google.firebase.components.d.y(logArgs);
                try {
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    ActivityGoogleFitTrackerBinding activityGoogleFitTrackerBinding = activity.binding;
                    if (activityGoogleFitTrackerBinding != null) {
                        CoordinatorLayout root = activityGoogleFitTrackerBinding.rootView;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        UserErrorFactory userErrorFactory = UserError.Companion;
                        String string = activity.getString(R.string.error_play_store_unavailable);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        userErrorFactory.getClass();
                        com.google.android.material.snackbar.l snackbar = l4.w(activity, root, UserErrorFactory.fromMessage(string));
                        if (snackbar != null) {
                            snackbar.i();
                            return;
                        }
                        return;
                    }
                    // Reached only when binding is null; the call throws, so the following throw
                    // null is never executed.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 1: {
                int defaultIndex = GoogleFitTrackerActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getAnalytics().trackEvent(R.string.analytics_tracker_google_fit_permission);
                // The flag is set and the button refreshed before either path below starts, so
                // updateRequestButton already sees resultPending as true.
                activity.resultPending = true;
                activity.updateRequestButton();
                GoogleFitTrackerViewModel viewModel = activity.getViewModel();
                // The normal path asks for fitness access; when shouldDisableFit is set, the
                // disable call runs on the manager's account instead.
                if (!viewModel.shouldDisableFit) {
                    viewModel.requestGoogleFitAccess(activity);
                    return;
                }
                // Fitness options are built from the manager's application and signed-in account,
                // a client is made from them, and the call is queued on it; the resulting task is
                // checked non-null under the disableFit name.
                FitnessManager fitnessManager = viewModel.fitnessManager;
                Intrinsics.checkNotNullParameter(fitnessManager, "<this>");
                GoogleSignInAccount googleAccount = fitnessManager.getGoogleAccount();
                int fitnessFlag = com.google.android.gms.fitness.a.a;
                Object serviceApi = com.google.android.gms.common.internal.service.b.k;
                Application application = fitnessManager.application;
                com.google.android.gms.fitness.f fitnessOptions = new com.google.android.gms.fitness.f(application, googleAccount);
                c0 clientManager = new com.google.android.gms.common.internal.service.b(application, fitnessOptions).h_2;
                t disableFitCall = new t(clientManager);
                clientManager.b.c(1, disableFitCall);
                com.google.android.gms.tasks.q taskNullable = com.google.firebase.crashlytics.internal.common.g.n0(disableFitCall, new f0(18));
                Intrinsics.checkNotNullExpressionValue(taskNullable, "disableFit(...)");
                DetailConstraintFunction detailConstraintFunction = DetailConstraintFunction.INSTANCE;
                TaskCallback taskCallback = new TaskCallback(detailConstraintFunction, 16);
                // Three listeners go on the task: the TaskCallback and the next listener both run
                // on the same executor, and the last one receives the view model and the activity.
                taskNullable.c(com.google.android.gms.tasks.k.a, taskCallback);
                taskNullable.b(com.google.android.gms.tasks.k.a, new androidx.media3.exoplayer.analytics.k(17));
                taskNullable.l(new n0(viewModel, 1, activity));
                return;
            }
            case 2: {
                int defaultIndex = GoogleFitTrackerActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Result code 0 is RESULT_CANCELED; the boolean extra marks this cancel as coming
                // from the error button, unlike branches 3 and 4, which only go back.
                Intent resultData = new Intent().putExtra("google_fit_bundle_tracker_error", true);
                activity.setResult(0, resultData);
                activity.finish();
                return;
            }
            // Indexes 3 and 4 behave the same: both defer to the activity's back handling and set
            // no result themselves.
            case 3: {
                int defaultIndex = GoogleFitTrackerActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 4: {
                int defaultIndex = GoogleFitTrackerActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            default: {
                int defaultIndex = GoogleFitTrackerActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Pairing starts at once when the activity-recognition permission is already
                // granted.
                if (PermissionUtils.hasActivityRecognitionPermission(activity)) {
                    activity.getViewModel().startPairing(activity);
                    return;
                }
                String[] requiredPermissions = c1.g_2;
                // Only the first entry of the required-permission array goes to this check and to
                // the rationale check, while the request below asks for the whole array.
                if (com.cyravex.core_common.utils.PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(requiredPermissions, 1))) {
                    Object[] logArgs = new Object[0];
                    timber.log.a.a.getClass();
                    com.google.firebase.components.d.d(logArgs);
                    activity.getViewModel().startPairing(activity);
                    return;
                } else if (com.cyravex.core_common.utils.PermissionUtils.shouldShowRequestPermissionRationale(activity, Arrays.copyOf(requiredPermissions, 1))) {
                    GoogleFitPermissionCallback googleFitPermissionCallback = new GoogleFitPermissionCallback(activity);
                    new AlertDialog.Builder(activity)
                            .setPositiveButton(R.string.common_button_ok, new PermissionDialogClickListener(0, googleFitPermissionCallback))
                            .setNegativeButton(R.string.common_cancel, new PermissionDialogClickListener(1, googleFitPermissionCallback))
                            .setCancelable(false)
                            .setMessage(R.string.permissions_activity_recognition_rationale).show();
                    return;
                } else {
                    // Otherwise the system permission request is made with request code 0, and the
                    // outcome comes back to the activity under that code.
                    ActivityCompat.requestPermissions(activity, requiredPermissions, 0);
                    return;
                }
            }
        }
    }
}
