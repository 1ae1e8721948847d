/*
 * RxJava error consumer for the legal step: it passes the Throwable to the view model's legalError
 * via k, calls k on legalNavigation with Boolean.TRUE, and then calls resetState. Both values of
 * caseIndex take identical steps.
 */
package com.cyravex.onboarding.ui.register;

public final class RegisterLegalErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int caseIndex;
    public final RegisterLegalViewModel viewModel;

    public RegisterLegalErrorConsumer(RegisterLegalViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    public final void handleError(Throwable throwable) {
        switch (this.caseIndex) {
            case 0:
                // A null value throws NullPointerException here, before the view model is touched.
                throwable.toString();
                com.google.firebase.components.d.g(new Object[0]);
                viewModel.legalError.k(throwable);
                viewModel.legalNavigation.k(Boolean.TRUE);
                viewModel.resetState();
                break;
            default:
                throwable.toString();
                com.google.firebase.components.d.g(new Object[0]);
                viewModel.legalError.k(throwable);
                viewModel.legalNavigation.k(Boolean.TRUE);
                viewModel.resetState();
                break;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Any value that is not a Throwable throws ClassCastException from this cast.
                handleError((Throwable) obj);
                return;
            default:
                handleError((Throwable) obj);
                return;
        }
    }
}
