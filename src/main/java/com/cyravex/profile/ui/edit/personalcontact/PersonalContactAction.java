/*
 * Runs one view model step chosen by id: id 1 publishes true on saveEvent, and every other id, 0
 * included, calls dismissLoading.
 */
package com.cyravex.profile.ui.edit.personalcontact;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

public final class PersonalContactAction implements Action {
        public final int id;
        public final EditPersonalContactViewModel viewModel;

        public PersonalContactAction(EditPersonalContactViewModel viewModel, int id) {
            this.id = id;
            this.viewModel = viewModel;
        }

        @Override
        public final void run() {
            int id = this.id;
            EditPersonalContactViewModel viewModel = this.viewModel;

            switch (id) {
                case 0:
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.dismissLoading();
                    return;
                case 1:
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // Uses setValue, so run must be called on the main thread; unlike
                    // EmergencyContactAction, the save event here sits at id 1 rather than in the
                    // default branch.
                    viewModel.saveEvent.setValue(Boolean.TRUE);
                    return;
                default:
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.dismissLoading();
                    return;
            }
        }
    }
