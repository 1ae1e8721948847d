/*
 * RxJava error callback whose action code picks which view model event reports a failure. accept
 * casts its argument and forwards it to onError in every branch. Codes 0 and 1 post the throwable
 * on the error event, while code 2 and any other code fire submitted and drop the throwable.
 */
package com.cyravex.companion.ui.qaap;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public final class QaapViewModelErrorConsumer implements Consumer<Object> {
    public final int action;
    public final QaapViewModel viewModel;

    public QaapViewModelErrorConsumer(QaapViewModel model, int action) {
        this.action = action;
        viewModel = model;
    }

    public final void onError(Throwable e) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        QaapViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                viewModel.mutableError.setValue(e);
                return;
            case 1:
                viewModel.mutableError.setValue(e);
                return;
            case 2:
                // The throwable is not passed on; observers of submitted get only Unit.
                viewModel.mutableSubmitted.setValue(unit);
                return;
            default:
                viewModel.mutableSubmitted.setValue(unit);
                return;
        }
    }

    @Override
    public final void accept(Object o) {
        // Every branch does the same thing, so the argument must be a Throwable whatever the code.
        switch (action) {
            case 0:
                onError((Throwable) o);
                return;
            case 1:
                onError((Throwable) o);
                return;
            case 2:
                onError((Throwable) o);
                return;
            default:
                onError((Throwable) o);
                return;
        }
    }
}
