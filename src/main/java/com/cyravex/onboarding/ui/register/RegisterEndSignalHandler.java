/*
 * Serves two RxJava callbacks from one Consumer class, chosen by callbackId. Both paths set the
 * end view model's completion holder to true.
 */
package com.cyravex.onboarding.ui.register;

import io.reactivex.rxjava3.functions.Consumer;

public final class RegisterEndSignalHandler implements Consumer {
    public final int callbackId;
    public final RegisterEndViewModel viewModel;

    public RegisterEndSignalHandler(RegisterEndViewModel viewModel, int callbackId) {
        this.callbackId = callbackId;
        this.viewModel = viewModel;
    }

    // Case 0 receives a number, any other case an error; both mark completion.
    @Override
    public final void accept(Object notification) {
        switch (callbackId) {
            // Case 0 casts the value to Number, so a value of any other type throws
            // ClassCastException.
            case 0 -> {
                ((Number) notification).longValue();
                viewModel.completion.k(true);
            }
            default -> {
                // Every callbackId other than 0 lands here; the value must be a non-null
                // Throwable, or the cast or the check throws.
                Intrinsics.checkNotNullParameter((Throwable) notification, "it");
                viewModel.completion.k(true);
            }
        }
    }
}
