package com.cyravex.partner.ui.choice;

import androidx.lifecycle.l0;

import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import com.cyravex.onboarding.ui.register.NullChecks;
import com.cyravex.partner.repositories.PartnerRepository;

/**
 * Each Mutable/Live pair refers to one object, so a value posted through the mutable field is what
 * observers of the live field receive.
 */
public final class PartnerChoiceViewModel extends BaseViewModel {
    public final SingleLiveEvent eventLive;
    public final SingleLiveEvent eventMutable;
    public final l0 errorLive;
    public final l0 errorMutable;
    public final l0 partnersLive;
    public final l0 partnersMutable;
    public final PartnerRepository partnerRepository;
    public final androidx.work.impl.model.h workRepository;

    public PartnerChoiceViewModel(PartnerRepository partnerRepository, androidx.work.impl.model.h workRepository, ConnectivityChecker networkManager) {
        super(networkManager);
        // networkManager is checked only after super has already received it.
        NullChecks.checkNotNullParameter(networkManager, "networkManager");
        this.partnerRepository = partnerRepository;
        this.workRepository = workRepository;
        l0 partners = new l0();
        this.partnersMutable = partners;
        this.partnersLive = partners;
        l0 error = new l0();
        this.errorMutable = error;
        this.errorLive = error;
        SingleLiveEvent event = new SingleLiveEvent();
        this.eventMutable = event;
        this.eventLive = event;
    }
}
