/*
 * RxJava consumer that feeds the result of an access-code request into RegisterCodeViewModel.
 * Action 0 takes an AccessCodeDetails success and calls k on registerCodeEvent; any other action
 * takes a Throwable and calls k on registerCodeError. Both paths then call onRequestFinished.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.onboarding.models.local.AccessCodeDetails;

import io.reactivex.rxjava3.functions.Consumer;

public final class RegisterCodeConsumer implements Consumer {
    /**
     * Must match what the stream delivers; the cast in accept throws ClassCastException on the
     * wrong type.
     */
    public final int action;
    public final RegisterCodeViewModel viewModel;

    public RegisterCodeConsumer(String code, RegisterCodeViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object it) {
        switch (this.action) {
            case 0:
                AccessCodeDetails accessCodeDetails = (AccessCodeDetails) it;
                SharedHelpers.checkParameterNotNull(accessCodeDetails, "accessCodeDetails");
                com.google.firebase.components.d.d(new Object[0]);
                this.viewModel.registerCodeEvent.k(accessCodeDetails);
                this.viewModel.onRequestFinished();
                break;
            default:
                Throwable throwable = (Throwable) it;
                SharedHelpers.checkParameterNotNull(throwable, "it");
                com.google.firebase.components.d.i(new Object[0]);
                this.viewModel.registerCodeError.k(throwable);
                this.viewModel.onRequestFinished();
                break;
        }
    }
}
