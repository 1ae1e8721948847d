/*
 * Reacts to registration results for SpottedUserViewModel. The type picks the role: 1 handles a
 * successful RegistrationType, 0 reports any failure as a generic error, and any other type sorts
 * failures into already registered or not a valid user. Every path ends with the view model's
 * resetState.
 */
package com.cyravex.up.ui;

import com.cyravex.add_code.models.local.RegistrationType;
import com.cyravex.core_common.network.errors.CyravexApiError;
import com.cyravex.core_common.network.errors.ErrorParserKt;
import com.cyravex.core_common.network.models.api.response.CustomBodyError;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationResultConsumer implements io.reactivex.rxjava3.functions.Consumer<Object> {
    
    // 0: generic error, 1: registration succeeded, otherwise: registration error
    public final int type;
    public final SpottedUserViewModel viewModel;
    
    /**
     * The String argument is ignored and the type is fixed at 0, so this instance handles generic
     * errors.
     */
    public RegistrationResultConsumer(SpottedUserViewModel viewModel, String s) {
        type = 0;
        this.viewModel = viewModel;
    }
    
    /**
     * Type 0 posts the error to errorEvent; any other type runs the registration-error sorting
     * below.
     */
    public final void handleError(Throwable it) {
        int type = this.type;
        SpottedUserViewModel model = viewModel;
        switch (type) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(it, "it");
                    model.errorEvent.postValue(it);
                    timber.log.Timber.e(it);
                    model.resetState();
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Only a CyravexApiError whose body error code equals the fixed identifier below
                    // counts as already registered.
                    boolean isApiError = it instanceof CyravexApiError;
                    // Example: a CyravexApiError whose parsed body error has the expected code
                    // posts alreadyRegisteredEvent TRUE; the same error with a null body, null
                    // code or another code, or any non-API Throwable, falls through to
                    // validUserEvent FALSE.
                    if (isApiError) {
                        int alreadyRegistered;
                        if (isApiError) {
                            CustomBodyError bodyError = ErrorParserKt.getCustomBodyError(it);
                            if (bodyError != null) {
                                String code = bodyError.getCode();
                                if (code != null) {
                                    boolean equals = code.equals("b322b9d9-2ebd-46d6-99cf-af05d0d30bd0");
                                    alreadyRegistered = 1;
                                    if (!equals) {
                                        alreadyRegistered = 0;
                                    }
                                } else {
                                    alreadyRegistered = 0;
                                }
                            } else {
                                alreadyRegistered = 0;
                            }
                        } else {
                            alreadyRegistered = 0;
                        }
                        if (alreadyRegistered != 0) {
                            timber.log.Timber.d("already registered");
                            model.alreadyRegisteredEvent.postValue(Boolean.TRUE);
                            model.resetState();
                            return;
                        }
                    }
                    // Logs at error level, unlike the already-registered path, which only logs a
                    // debug line.
                    timber.log.Timber.e(it);
                    model.validUserEvent.postValue(Boolean.FALSE);
                    model.resetState();
                    return;
                }
        }
    }
    
    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0:
                handleError((Throwable) o);
                return;
            // A successful registration is reported through alreadyRegisteredEvent TRUE, the same
            // event used for an already-registered error.
            case 1:
                {
                    // The cast checks that the value is a RegistrationType; it is otherwise
                    // unused.
                    Intrinsics.checkNotNullParameter((RegistrationType) o, "it");
                    timber.log.Timber.d("registered");
                    SpottedUserViewModel model = viewModel;
                    model.alreadyRegisteredEvent.postValue(Boolean.TRUE);
                    model.resetState();
                    return;
                }
            default:
                handleError((Throwable) o);
                return;
        }
    }
    
    /**
     * The String argument is unused; type selects the role described on the field.
     */
    public RegistrationResultConsumer(String s, SpottedUserViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }
}
