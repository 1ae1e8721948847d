/*
 * Rx consumer for the direct-tracker activity, whose kind picks the behaviour. Kind 0 takes a
 * number and finishes the activity with RESULT_OK (-1), and kind 1 finishes the same way on an
 * error. Kind 2 turns a loaded provider list into a new adapter with an OTHER_CHOICE entry
 * appended, and any other kind reports an error through a dialog. handleError serves kind 1 and
 * the default kind, and it switches on kind again.
 */
package com.cyravex.tracker.ui.pairing.external;

import com.cyravex.app.R;
import com.cyravex.core_ui.components.MainDialogFragment;
import com.cyravex.onboarding.ui.register.SharedHelpers;
import com.cyravex.tracker.databinding.ExternalTrackerDirectBinding;
import com.cyravex.tracker.models.local.TrackerProvider;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProviderLoadConsumer implements Consumer {
    public final int kind;
    public final ExternalTrackerDirectActivity activity;

    public ProviderLoadConsumer(ExternalTrackerDirectActivity externalTrackerDirectActivity, int i) {
        this.kind = i;
        this.activity = externalTrackerDirectActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((Number) obj).longValue();
                this.activity.setResult(-1);
                this.activity.finish();
                return;
            case 1:
                handleError((Throwable) obj);
                return;
            case 2:
                List list = (List) obj;
                SharedHelpers.checkParameterNotNull(list, "it");
                ArrayList providers = kotlin.collections.q.A1((Collection) list);
                String string = this.activity.getString(R.string.tracker_external_supported_other_choice);
                SharedHelpers.throwIfNull(string);
                // The appended entry has identifier OTHER_CHOICE, the localized title and empty
                // strings for its last two fields; ProviderViewHolder checks that identifier to
                // open the indirect flow instead of a link.
                providers.add(new TrackerProvider("OTHER_CHOICE", string, "", ""));
                ExternalTrackerDirectBinding activityBinding = this.activity.binding;
                if (activityBinding != null) {
                    // Removing the listener before adding it keeps layoutChangeListener registered
                    // only once, even if a list arrives more than once.
                    activityBinding.observedView.removeOnLayoutChangeListener(this.activity.layoutChangeListener);
                    ExternalTrackerDirectBinding activityBinding2 = this.activity.binding;
                    if (activityBinding2 != null) {
                        activityBinding2.observedView.addOnLayoutChangeListener(this.activity.layoutChangeListener);
                        ExternalTrackerDirectBinding activityBinding3 = this.activity.binding;
                        if (activityBinding3 != null) {
                            // A new adapter is set for each list that arrives, so the view shows
                            // only the latest fetch plus the extra entry.
                            activityBinding3.providerList.setAdapter(new ProviderListAdapter(this.activity, providers));
                            return;
                        }
                        // binding must be set before any list arrives; each null binding here ends
                        // in throwUninitialized followed by throw null.
                        SharedHelpers.throwUninitialized("binding");
                        throw null;
                    }
                    SharedHelpers.throwUninitialized("binding");
                    throw null;
                }
                SharedHelpers.throwUninitialized("binding");
                throw null;
            default:
                handleError((Throwable) obj);
                return;
        }
    }

    public final void handleError(Throwable th) {
        switch (this.kind) {
            // Kind 1 handles any error like a success, setting RESULT_OK (-1) and finishing, so
            // the caller gets the same result code either way.
            case 1:
                SharedHelpers.checkParameterNotNull(th, "it");
                this.activity.setResult(-1);
                this.activity.finish();
                return;
            default:
                SharedHelpers.checkParameterNotNull(th, "it");
                com.google.firebase.components.d.h();
                coil.request.v dialogDefaults = MainDialogFragment.dialogDefaults;
                int i2 = R.string.tracker_external_supported_fetch_error_dialog_title;
                int i3 = R.string.tracker_external_supported_fetch_error_dialog_message;
                int i4 = R.string.common_retry;
                int i5 = R.string.common_cancel;
                ExternalTrackerDirectActivity externalTrackerDirectActivity = this.activity;
                // The dialog is built from title, message, retry and cancel strings and an
                // ExternalTrackerDirectActivity$fetchTrackerModels$3$1 on the activity. It is then
                // given the support fragment manager with the tag fetchTrackerModelsFailedDialog.
                coil.request.v.Y(i2, i3, i4, i5, new ExternalTrackerDirectActivity$fetchTrackerModels$3$1(externalTrackerDirectActivity), null, 96).q(externalTrackerDirectActivity.getSupportFragmentManager(), "fetchTrackerModelsFailedDialog");
                return;
        }
    }
}
