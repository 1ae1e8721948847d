/*
 * One RxJava consumer class serves two callbacks of PartnerChoiceViewModel, and an integer type
 * fixed at construction picks which one.
 */
package com.cyravex.partner.ui.choice;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class PartnerChoiceConsumer implements Consumer {
    public final int type;
    public final PartnerChoiceViewModel viewModel;

    public PartnerChoiceConsumer(PartnerChoiceViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    // Type 0 receives the loaded partners, any other type a failed request.
    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                List list = (List) obj;
                timber.log.Timber.d(list.toString(), new Object[0]);
                // setValue must run on the main thread, so the stream has to deliver its result on
                // the main thread.
                this.viewModel.partnersMutable.setValue(list);
                return;
            }
            default: {
                Throwable error = (Throwable) obj;
                // The view model's state is reset before the error is published as an event, and
                // the error is then sent to crash reporting.
                this.viewModel.resetState();
                this.viewModel.eventMutable.setValue(error);
                com.cyravex.core_common.utils.CrashUtils.INSTANCE.reportException(error);
                return;
            }
        }
    }
}
