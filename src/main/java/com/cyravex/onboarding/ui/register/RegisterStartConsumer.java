/*
 * RxJava consumer for RegisterStartViewModel whose two actions both end in
 * startStatus.k(Boolean.TRUE). Action 0 takes a Number, and any other action takes a Throwable.
 */
package com.cyravex.onboarding.ui.register;

import io.reactivex.rxjava3.functions.Consumer;

public final class RegisterStartConsumer implements Consumer {
    public final int action;
    public final RegisterStartViewModel viewModel;

    public RegisterStartConsumer(RegisterStartViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object it) {
        switch (action) {
            case 0:
                ((Number) it).longValue();
                this.viewModel.startStatus.k(Boolean.TRUE);
                break;
            default:
                // A failure produces the same TRUE as a success, so observers of startStatus
                // cannot tell the two outcomes apart.
                Throwable throwable = (Throwable) it;
                SharedHelpers.checkParameterNotNull(throwable, "it");
                this.viewModel.startStatus.k(Boolean.TRUE);
                break;
        }
    }
}
