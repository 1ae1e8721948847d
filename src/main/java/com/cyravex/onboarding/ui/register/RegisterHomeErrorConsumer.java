/*
 * RxJava consumer that, for any value it accepts, calls k on the view model's homeState with
 * Boolean.TRUE; caseIndex only decides whether the value is first read as a Number.
 */
package com.cyravex.onboarding.ui.register;

public final class RegisterHomeErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int caseIndex;
    public final RegisterHomeViewModel viewModel;

    public RegisterHomeErrorConsumer(RegisterHomeViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ((Number) obj).longValue();
                viewModel.homeState.k(Boolean.TRUE);
                break;
            default:
                viewModel.homeState.k(Boolean.TRUE);
                break;
        }
    }
}
