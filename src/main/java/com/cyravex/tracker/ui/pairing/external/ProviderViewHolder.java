/*
 * Row holder for the direct tracker list that decides what a tap on a provider does. openProvider
 * checks the provider identifier first. OTHER_CHOICE logs an analytics event and launches
 * ExternalTrackerIndirectActivity through the activity's indirectLauncher. Any other provider logs
 * a different event and needs a non-empty link and an available network before it requests a
 * webview token for that link. When a check fails, the problem is reported through l4.w on the
 * activity's root view and nothing is launched.
 */
package com.cyravex.tracker.ui.pairing.external;

import android.content.Context;
import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.l4;
import com.cyravex.agenda.databinding.SnackbarBinding;
import com.cyravex.app.R;
import com.cyravex.core_common.network.models.api.response.UserError;
import com.cyravex.core_common.network.models.api.response.UserErrorFactory;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.onboarding.ui.register.SharedHelpers;
import com.cyravex.tracker.databinding.ExternalTrackerDirectBinding;
import com.cyravex.tracker.models.local.TrackerProvider;

public final class ProviderViewHolder extends RecyclerView.ViewHolder {
    public final ExternalTrackerDirectActivity activity;
    public final SnackbarBinding binding;

    public ProviderViewHolder(ExternalTrackerDirectActivity externalTrackerDirectActivity, SnackbarBinding snackbarBinding) {
        // secondView, the root ConstraintLayout, becomes itemView, which openProvider uses for its
        // context.
        super((ConstraintLayout) snackbarBinding.secondView);
        this.activity = externalTrackerDirectActivity;
        this.binding = snackbarBinding;
    }

    public final void openProvider(TrackerProvider trackerProvider) {
        if (SharedHelpers.equalsNullSafe(trackerProvider.getIdentifier(), "OTHER_CHOICE")) {
            this.activity.getAnalytics().logEvent(R.string.analytics_tracker_watch_choice_other_application);
            Intent intent = new Intent(this.itemView.getContext(), ExternalTrackerIndirectActivity.class);
            // The extra is added only when the flag is set, so a false flag leaves the key absent
            // rather than storing false.
            if (this.activity.automaticRegistration) {
                intent.putExtra("external_tracker_indirect_bundle_automatic_registration", true);
            }
            this.activity.indirectLauncher.a(intent);
            return;
        }
        // The event is logged before the link and network checks, so it is recorded even when
        // those checks stop the flow.
        this.activity.getAnalytics().logEvent(R.string.analytics_tracker_watch_connection_watch);
        String linkUrl = trackerProvider.getLinkUrl();
        // A link of length 0 stops here with the weblink-unavailable message, and no request is
        // made.
        if (!(linkUrl.length() > 0)) {
            ExternalTrackerDirectBinding activityBinding = this.activity.binding;
            if (activityBinding != null) {
                CoordinatorLayout coordinatorLayout = activityBinding.root;
                SharedHelpers.checkNotNullMessage(coordinatorLayout, "getRoot(...)");
                com.google.android.material.snackbar.l snackbar = l4.w(this.activity, coordinatorLayout, UserErrorFactory.fromMessage(this.activity.getString(R.string.tracker_external_supported_weblink_unavailable)));
                // When l4.w returns null, the method returns without calling i().
                if (snackbar != null) {
                    snackbar.i();
                    return;
                }
                return;
            }
            SharedHelpers.throwUninitialized("binding");
            throw null;
        } else if (this.activity.networkManager == null) {
            SharedHelpers.throwUninitialized("networkManager");
            throw null;
        } else {
            // With no network, the no-connection error built from the row's context is reported
            // and no token request starts.
            if (!this.activity.networkManager.isNetworkAvailable()) {
                ExternalTrackerDirectBinding activityBinding2 = this.activity.binding;
                if (activityBinding2 != null) {
                    CoordinatorLayout coordinatorLayout2 = activityBinding2.root;
                    SharedHelpers.checkNotNullMessage(coordinatorLayout2, "getRoot(...)");
                    UserErrorFactory companion = UserError.Companion;
                    Context context = this.itemView.getContext();
                    SharedHelpers.checkNotNullMessage(context, "getContext(...)");
                    companion.getClass();
                    com.google.android.material.snackbar.l snackbar2 = l4.w(this.activity, coordinatorLayout2, UserErrorFactory.createNoConnectionError(context));
                    if (snackbar2 != null) {
                        snackbar2.i();
                        return;
                    }
                    return;
                }
                SharedHelpers.throwUninitialized("binding");
                throw null;
            }
            ExternalTrackerDirectBinding activityBinding3 = this.activity.binding;
            if (activityBinding3 != null) {
                CoordinatorLayout coordinatorLayout3 = activityBinding3.root;
                SharedHelpers.checkNotNullMessage(coordinatorLayout3, "getRoot(...)");
                androidx.work.d0.z(coordinatorLayout3, false);
                AuthRepository authRepository = this.activity.authRepository;
                if (authRepository != null) {
                    io.reactivex.rxjava3.core.o request = authRepository.fetchWebviewToken(linkUrl).g(io.reactivex.rxjava3.schedulers.e.c).d(io.reactivex.rxjava3.android.schedulers.c.a());
                    ExternalTrackerDirectActivity externalTrackerDirectActivity = this.activity;
                    // The observer pairs DirectPairingResultConsumer kinds 0 and 1, both given the
                    // link, and is added to the activity's disposables so it is disposed along
                    // with them.
                    io.reactivex.rxjava3.internal.operators.single.f observer = new io.reactivex.rxjava3.internal.operators.single.f(new DirectPairingResultConsumer(externalTrackerDirectActivity, linkUrl, 0), 2, new DirectPairingResultConsumer(externalTrackerDirectActivity, linkUrl, 1));
                    request.a(observer);
                    externalTrackerDirectActivity.disposables.a(observer);
                    return;
                }
                SharedHelpers.throwUninitialized("authRepository");
                throw null;
            }
            SharedHelpers.throwUninitialized("binding");
            throw null;
        }
    }
}
