/*
 * Handles the result of loading a presentation, one instance per type: type 0 receives the loaded
 * ChainingPresentation, any other type the failure Throwable. Both paths log the value and post it
 * to the view model's matching LiveData.
 */
package com.cyravex.up.ui;

import com.cyravex.up.models.local.ChainingPresentation;

import kotlin.jvm.internal.Intrinsics;

public final class PresentationResultConsumer implements io.reactivex.rxjava3.functions.Consumer<Object> {
    
    // 0: presentation loaded, otherwise: loading failed
    public final int type;
    public final SpottedUserViewModel viewModel;
    
    public PresentationResultConsumer(SpottedUserViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }
    
    @Override
    public final void accept(Object o) {
        int type = this.type;
        SpottedUserViewModel model = viewModel;
        switch (type) {
            case 0:
                {
                    ChainingPresentation it = (ChainingPresentation) o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    timber.log.Timber.d(it.toString());
                    // postValue hands the update to the main thread, so this may run on a
                    // background scheduler.
                    model.presentationData.postValue(it);
                    return;
                }
            default:
                {
                    Throwable it = (Throwable) o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    timber.log.Timber.e(it);
                    model.errorEvent.postValue(it);
                    return;
                }
        }
    }
}
