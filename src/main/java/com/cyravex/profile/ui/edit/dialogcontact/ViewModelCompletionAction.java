/*
 * Rx completion action that resets the view model through BaseViewModel.resetState. Both kind
 * branches do the same, so kind only tells instances apart.
 */
package com.cyravex.profile.ui.edit.dialogcontact;

import com.cyravex.core_ui.viewmodels.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

public final class ViewModelCompletionAction implements Action {
    public final int kind;
    public final EditContactDialogViewModel model;

    public ViewModelCompletionAction(EditContactDialogViewModel editContactDialogViewModel, int kind) {
        this.kind = kind;
        this.model = editContactDialogViewModel;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        BaseViewModel baseViewModel = this.model;
        switch (kind) {
            case 0:
                // Throws if the action was built with a null model, so resetState is never invoked
                // on null.
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.resetState();
                return;
            // Every kind other than 0 lands here with the same reset.
            default:
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.resetState();
                return;
        }
    }
}
