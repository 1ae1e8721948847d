/*
 * View model for the privacy-conditions screen: it fetches the stored player's id for a mail
 * intent and builds links to legal pages from the current configuration. The fetch is wrapped in
 * the parent's showLoader and hideLoader calls. Failures go to showError and to the crash
 * reporter.
 */
package com.cyravex.privacyconditions.ui

import androidx.lifecycle.LiveData
import android.net.Uri
import com.cyravex.core_common.config.Configuration
import com.cyravex.core_common.config.LegalType
import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import com.cyravex.player.repositories.PlayerRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class PrivacyConditionsViewModel @Inject constructor(
    private val playerRepository: PlayerRepository
) : ParentViewModel() {

    private val _showError = SingleLiveEvent<Throwable>()
    val showError: LiveData<Throwable> = _showError

    /**
     * startIntentMail runs once, on the main thread, with the stored player's id.
     */
    fun fetchPlayerId(startIntentMail: (String) -> Unit) {
        showLoader()
        // The subscription is kept in the parent's compositeDisposable so it can be disposed with
        // the view model. Both callbacks hide the loader before doing anything else.
        compositeDisposable.add(
            playerRepository.getLocalPlayerAsFlowable().take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { player ->
                        hideLoader()
                        startIntentMail(player.id)
                    },
                    { t ->
                        hideLoader()
                        _showError.postValue(t)
                        CrashUtils.reportException(t)
                    }
                )
        )
    }

    /**
     * Appends "legal" unencoded to the current configuration's base URL, then adds
     * type=legalType.path, which is percent-encoded.
     */
    fun buildLegalUrl(legalType: LegalType): String {
        val uri = Configuration.Current.get().baseUrl.buildUpon()
            ?.appendEncodedPath("legal")
            ?.appendQueryParameter("type", legalType.path)
            ?.build()
        // The safe calls allow a null builder result, in which case Uri.EMPTY is converted
        // instead.
        return (uri ?: Uri.EMPTY).toString()
    }
}
