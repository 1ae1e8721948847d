package com.cyravex.add_code.ui;

import com.cyravex.add_code.models.local.RegistrationType;

import io.reactivex.rxjava3.functions.Consumer;

public final class AddCodeConsumer implements Consumer {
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
                it.toString();
                Object[] objArr = new Object[0];
                com.google.firebase.components.d.d(objArr);
                this.viewModel.mutableRegistrationType.k(it);
                return;
            default:
                Throwable it2 = (Throwable) obj;
                Object[] objArr2 = new Object[0];
                com.google.firebase.components.d.H(objArr2);
                this.viewModel.mutableError.k(it2);
                // Only the error branch resets the view model state; a registration result leaves
                // it as it is.
                this.viewModel.resetState();
                return;
        }
    }
}
