package com.cyravex.profile.ui.edit;

import com.cyravex.onboarding.ui.register.SharedHelpers;

/**
 * Rx action that calls resetState on the view model. Both kinds behave the same; kind only
 * separates instances.
 */
public final class EditProfileRefreshAction implements io.reactivex.rxjava3.functions.a {
    public final int kind;
    public final EditProfileViewModel viewModel;

    public EditProfileRefreshAction(EditProfileViewModel editProfileViewModel, int i) {
        this.kind = i;
        this.viewModel = editProfileViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.a
    public final void run() {
        switch (this.kind) {
            case 0:
                SharedHelpers.checkParameterNotNull(this.viewModel, "this$0");
                this.viewModel.resetState();
                return;
            default:
                SharedHelpers.checkParameterNotNull(this.viewModel, "this$0");
                this.viewModel.resetState();
                return;
        }
    }
}
