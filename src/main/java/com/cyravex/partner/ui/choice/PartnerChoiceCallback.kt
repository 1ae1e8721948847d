/*
 * Routes partner-choice events into the fragment and its view model. An error goes to the
 * fragment's error handler, and a partner is posted to the view model as the selection. Picking a
 * partner starts a background request, and when that request succeeds the dialog closes.
 */
package com.cyravex.partner.ui.choice

import com.cyravex.partner.models.local.Partner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Overloads are picked by argument type: error or partner.
 */
class PartnerChoiceCallback(private val fragment: PartnerChoiceDialogFragment) {
    operator fun invoke(throwable: Throwable?) {
        fragment.handleError(throwable!!)
    }

    operator fun invoke(partner: Partner) {
        fragment.viewModel.selectedPartner.postValue(partner)
    }

    fun onPartnerSelected(
        partner: Partner
    ) {
        val viewModel = fragment.viewModel
        val onPartnerSaved = { fragment.dismiss() }
        // Block further selection while the request runs
        viewModel.setSelectionEnabled(false)
        // Work runs on the io scheduler and results arrive on the main thread, where the dismiss
        // call touches the fragment; the disposable is kept in the view model's set.
        val disposable = viewModel.workRepository.getRemoteFullPlayer()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewModel.setSelectionEnabled(true)
                    onPartnerSaved()
                },
                { PartnerChoiceConsumer(viewModel, 1).accept(it) }
            )
        viewModel.disposables.add(disposable)
    }
}
