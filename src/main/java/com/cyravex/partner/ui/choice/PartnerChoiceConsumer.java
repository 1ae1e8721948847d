package com.cyravex.partner.ui.choice;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * One class serves two callbacks, chosen by the type given at construction.
 */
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
                com.google.firebase.components.d logger = timber.log.a.a;
                list.toString();
                Object[] args = new Object[0];
                logger.getClass();
                com.google.firebase.components.d.d(args);
                // The list is posted as received, whether it is empty or full.
                this.viewModel.partnersMutable.k(list);
                return;
            }
            default: {
                Throwable error = (Throwable) obj;
                // Loading is hidden before the error event is posted, so observers react after the
                // loading state ends.
                this.viewModel.hideLoading();
                this.viewModel.eventMutable.k(error);
                androidx.compose.ui.window.b.F(error);
                return;
            }
        }
    }
}
