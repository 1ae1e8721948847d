/*
 * RxJava Consumer for the register-code flow, with handlerKind picking the behaviour. Kind 0
 * receives a RegistrationType, sends it to mutableErrorEvent, blanks the stored installation code
 * and resets state. Kind 1 treats the value as an error, blanks the code and resets. Any other
 * kind resets and sends the error to the toast event without touching the stored code.
 */
package com.cyravex.home.ui;

import android.content.SharedPreferences;

import com.cyravex.add_code.models.local.RegistrationType;

import kotlin.jvm.internal.Intrinsics;

public final class HomeRegistrationHandler implements io.reactivex.rxjava3.functions.Consumer {

    public final int handlerKind;

    public final HomeViewModel viewModel;

    /**
     * This constructor always produces kind 1.
     */
    public HomeRegistrationHandler(HomeViewModel model, String code) {
        handlerKind = 1;
        viewModel = model;
    }

    public HomeRegistrationHandler(String code, HomeViewModel model, int kind) {
        handlerKind = kind;
        viewModel = model;
    }

    @Override
    public final void accept(Object o) {
        switch (handlerKind) {
            case 0:
                // The cast fails with ClassCastException unless kind 0 is subscribed to a stream
                // of RegistrationType.
                RegistrationType type = (RegistrationType) o;
                Intrinsics.checkNotNullParameter(type, "it");
                com.google.firebase.components.d Forest = timber.log.a.a;
                type.toString();
                Object[] objArr = new Object[0];
                Forest.getClass();
                com.google.firebase.components.d.d(objArr);
                HomeViewModel receiver = viewModel;
                receiver.mutableErrorEvent.k(type);
                try {
                    // The code is blanked by writing an empty string rather than removing the key.
                    // A failure here is caught, so resetState below still runs.
                    SharedPreferences.Editor edit = receiver.persistenceStore.sharedPreferences.edit();
                    edit.putString("installation_register_code", "");
                    // apply queues the write without blocking the calling thread.
                    edit.apply();
                } catch (Exception e) {
                    timber.log.a.a.getClass();
                    com.google.firebase.components.d.G();
                }
                receiver.resetState();
                break;
            case 1:
                // Kind 1 and every other kind both go to handleError, which switches on the kind
                // again to pick its branch.
                handleError((Throwable) o);
                break;
            default:
                handleError((Throwable) o);
                break;
        }
    }

    public final void handleError(Throwable error) {
        switch (handlerKind) {
            case 1: {
                Intrinsics.checkNotNullParameter(error, "it");
                HomeViewModel receiver = viewModel;
                try {
                    SharedPreferences.Editor edit = receiver.persistenceStore.sharedPreferences.edit();
                    edit.putString("installation_register_code", "");
                    edit.apply();
                } catch (Exception e) {
                    timber.log.a.a.getClass();
                    com.google.firebase.components.d.G();
                }
                com.google.firebase.components.d Forest = timber.log.a.a;
                Object[] objArr = new Object[0];
                Forest.getClass();
                com.google.firebase.components.d.H(objArr);
                // Reset happens after the code is cleared, so a later attempt does not reuse the
                // failed code.
                receiver.resetState();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(error, "it");
                com.google.firebase.components.d Forest = timber.log.a.a;
                Object[] objArr = new Object[0];
                Forest.getClass();
                com.google.firebase.components.d.H(objArr);
                viewModel.resetState();
                // The state is reset before the toast event, so observers see the cleared state
                // when the error is shown.
                viewModel.mutableToastEvent.k(error);
            }
        }
    }

}
