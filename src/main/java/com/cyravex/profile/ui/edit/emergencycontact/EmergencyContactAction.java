/*
 * Runs one view model step chosen by id: ids 0 and 1 call dismissLoading, and any other id
 * publishes true on saveEvent.
 */
package com.cyravex.profile.ui.edit.emergencycontact;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

public final class EmergencyContactAction implements Action {
        public final int id;
        public final EditEmergencyContactViewModel viewModel;

        public EmergencyContactAction(EditEmergencyContactViewModel viewModel, int id) {
            this.id = id;
            this.viewModel = viewModel;
        }

        @Override
        public final void run() {
            int id = this.id;
            EditEmergencyContactViewModel viewModel = this.viewModel;

            switch (id) {
                // Ids 0 and 1 behave exactly alike.
                case 0:
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.dismissLoading();
                    return;
                case 1:
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.dismissLoading();
                    return;
                default:
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // Uses setValue, so run must be called on the main thread.
                    viewModel.saveEvent.setValue(Boolean.TRUE);
                    return;
            }
        }
    }
