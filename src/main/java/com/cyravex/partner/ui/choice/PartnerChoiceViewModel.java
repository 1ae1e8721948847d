/*
 * View model for the partner choice screen. It exposes the loaded partner list, one-shot error
 * events, the tapped partner and a flag that allows or blocks choosing, all as LiveData.
 * PartnerChoiceConsumer fills the list and the events from RxJava callbacks.
 */
package com.cyravex.partner.ui.choice;

import androidx.lifecycle.MutableLiveData;

import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import com.cyravex.partner.repositories.PartnerRepository;
import com.cyravex.player.repositories.PlayerRepository;

import kotlin.jvm.internal.Intrinsics;

public final class PartnerChoiceViewModel extends BaseViewModel {
    public final SingleLiveEvent eventLive;
    public final SingleLiveEvent eventMutable;
    public final MutableLiveData errorLive;
    public final MutableLiveData errorMutable;
    public final MutableLiveData partnersLive;
    public final MutableLiveData partnersMutable;
    /** The partner the user tapped in the list, whose details and choose button show. */
    public final MutableLiveData selectedPartner = new MutableLiveData();
    /** False while the chosen partner's profile refresh runs. */
    public final MutableLiveData<Boolean> selectionEnabled = new MutableLiveData<>(Boolean.TRUE);
    public final PartnerRepository partnerRepository;
    public final PlayerRepository workRepository;

    public PartnerChoiceViewModel(PartnerRepository partnerRepository, PlayerRepository workRepository, ConnectivityChecker networkManager) {
        super(networkManager);
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        this.partnerRepository = partnerRepository;
        this.workRepository = workRepository;
        // Each Mutable/Live pair shares one object, so writes through the mutable field reach
        // observers of the live field.
        MutableLiveData partners = new MutableLiveData();
        this.partnersMutable = partners;
        this.partnersLive = partners;
        MutableLiveData error = new MutableLiveData();
        this.errorMutable = error;
        this.errorLive = error;
        SingleLiveEvent event = new SingleLiveEvent();
        this.eventMutable = event;
        this.eventLive = event;
    }

    public final void setSelectionEnabled(boolean enabled) {
        // postValue may be called from any thread. If several values are posted before the main
        // thread runs, only the last one is delivered.
        selectionEnabled.postValue(enabled);
    }
}
