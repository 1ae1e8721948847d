package com.cyravex.add_code.ui;

import com.cyravex.add_code.models.local.RegistrationType;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

public final class AddCodeConsumer implements Consumer<Object> {
    // 0 handles a registration result, any other value handles an error.
    public final int mode;
    public final AddCodeViewModel viewModel;

    public AddCodeConsumer(String str, AddCodeViewModel addCodeViewModel, int i) {
        this.mode = i;
        this.viewModel = addCodeViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 needs a RegistrationType and any other mode a Throwable; the wrong type
                // throws ClassCastException.
                RegistrationType it = (RegistrationType) obj;
                Timber.d("registered: %s", it);
                this.viewModel.mutableRegistrationType.setValue(it);
                return;
            default:
                Throwable it2 = (Throwable) obj;
                Timber.e(it2);
                this.viewModel.mutableError.setValue(it2);
                // Only the error branch resets the view model state; a registration result leaves
                // it as it is.
                this.viewModel.resetState();
                return;
        }
    }
}
