/*
 * Routes the outcome of one registration call back into AddCodeViewModel. The same class serves as
 * both subscriber callbacks, told apart by mode. A result is logged and set on
 * mutableRegistrationType. An error is logged, set on mutableError, and resetState then hides the
 * loader.
 */
package com.cyravex.add_code.ui;

import com.cyravex.add_code.models.local.RegistrationType;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

public final class AddCodeConsumer implements Consumer<Object> {
    // 0 handles a registration result, any other value handles an error.
    public final int mode;
    public final AddCodeViewModel viewModel;

    public AddCodeConsumer(String code, AddCodeViewModel addCodeViewModel, int mode) {
        this.mode = mode;
        this.viewModel = addCodeViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                // The cast depends on the caller passing mode 0 only to the success callback; any
                // other pairing throws ClassCastException.
                RegistrationType registrationType = (RegistrationType) obj;
                Timber.d("registered: %s", registrationType);
                this.viewModel.mutableRegistrationType.setValue(registrationType);
                return;
            default:
                Throwable error = (Throwable) obj;
                Timber.e(error);
                this.viewModel.mutableError.setValue(error);
                this.viewModel.resetState();
                return;
        }
    }
}
