/*
 * Handles the result of a direct-pairing token request as an RxJava Consumer. Built with kind 0,
 * it gets the token, builds a webview Uri from the tracker name and token, and tries to open it.
 * Built with any other kind, it gets a Throwable and shows an error on the activity's root
 * CoordinatorLayout. Every branch calls onTokenRequestFinished on the activity.
 */
package com.cyravex.tracker.ui.pairing.external;

import android.content.ActivityNotFoundException;
import android.content.res.Resources;
import android.net.Uri;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.measurement.l4;
import com.cyravex.app.R;
import com.cyravex.core_common.network.models.api.response.UserErrorFactory;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.tracker.databinding.ActivityExternalTrackerDirectBinding;

import io.reactivex.rxjava3.functions.Consumer;

public final class DirectPairingResultConsumer implements Consumer {

    /**
     * Chooses the branch in accept. Kind 0 casts the value to String and any other kind casts it
     * to Throwable, so a value of the wrong type throws ClassCastException.
     */
    public final int kind;
    public final ExternalTrackerDirectActivity activity;
    public final String trackerName;

    public DirectPairingResultConsumer(ExternalTrackerDirectActivity externalTrackerDirectActivity, String str, int i) {
        this.kind = i;
        this.activity = externalTrackerDirectActivity;
        this.trackerName = str;
    }

    @Override
    public final void accept(Object obj) {
        int i = 0;
        ExternalTrackerDirectActivity externalTrackerDirectActivity = this.activity;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                "Webview token ".concat(str);
                com.google.firebase.components.d.d(new Object[i]);
                // A null Uri means no link could be built from this name and token. In that case
                // nothing is launched, and the default pairing error title is shown instead.
                Uri uriBuildWebviewUri = AuthRepository.buildWebviewUri(this.trackerName, str);
                if (uriBuildWebviewUri != null) {
                    try {
                        // The Uri and the activity go to a builder from
                        // androidx.browser.customtabs. onTokenRequestFinished is reached here only
                        // if that call returns normally.
                        new androidx.browser.customtabs.b().a().n(uriBuildWebviewUri, externalTrackerDirectActivity);
                        externalTrackerDirectActivity.onTokenRequestFinished();
                    } catch (ActivityNotFoundException e) {
                        externalTrackerDirectActivity.onTokenRequestFinished();
                        com.google.firebase.components.d.G();
                        ActivityExternalTrackerDirectBinding binding = externalTrackerDirectActivity.binding;
                        CoordinatorLayout coordinatorLayout = binding.rootView;
                        String string2 = externalTrackerDirectActivity.getString(R.string.common_error_no_browser);
                        // The object returned here may be null, and i() is called on it only when
                        // it is not.
                        com.google.android.material.snackbar.l snackbar = l4.w(externalTrackerDirectActivity, coordinatorLayout, UserErrorFactory.fromMessage(string2));
                        if (snackbar != null) {
                            snackbar.i();
                        }
                    }
                } else {
                    externalTrackerDirectActivity.onTokenRequestFinished();
                    ActivityExternalTrackerDirectBinding binding2 = externalTrackerDirectActivity.binding;
                    CoordinatorLayout coordinatorLayout2 = binding2.rootView;
                    String string3 = externalTrackerDirectActivity.getString(R.string.tracker_external_pairing_default_error_title);
                    com.google.android.material.snackbar.l snackbar2 = l4.w(externalTrackerDirectActivity, coordinatorLayout2, UserErrorFactory.fromMessage(string3));
                    if (snackbar2 != null) {
                        snackbar2.i();
                    }
                }
                break;
            default:
                // In the error branch the text comes from coil.request.n.D. It is given the
                // throwable, the resources and two string ids: a connection-failed message and a
                // non-HTTP variant.
                Throwable th = (Throwable) obj;
                ActivityExternalTrackerDirectBinding binding3 = externalTrackerDirectActivity.binding;
                CoordinatorLayout coordinatorLayout3 = binding3.rootView;
                Resources resources = externalTrackerDirectActivity.getResources();
                com.google.android.material.snackbar.l snackbar3 = l4.x(coordinatorLayout3, coil.request.n.D(th, resources, R.string.common_api_connection_failed_message, R.string.common_api_connection_failed_non_http_error_message), 0, 5);
                if (snackbar3 != null) {
                    snackbar3.i();
                }
                com.google.firebase.components.d.H(new Object[i]);
                // Called after the error is shown, so failure ends the request just as success
                // does.
                externalTrackerDirectActivity.onTokenRequestFinished();
                break;
        }
    }
}
