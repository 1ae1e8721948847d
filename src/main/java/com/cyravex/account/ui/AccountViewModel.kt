package com.cyravex.account.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyravex.core_common.storage.IdentityStore
import com.cyravex.core_common.utils.NetworkManager
import com.cyravex.core_network.repositories.AuthRepository
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.BaseViewModel
import com.cyravex.help.repositories.DebugReportRepository
import com.cyravex.help.utils.HelpdeskManager
import com.cyravex.player.models.local.Language
import com.cyravex.player.models.local.Player
import com.cyravex.player.models.local.Tracker
import com.cyravex.player.repositories.PlayerRepository
import com.cyravex.player.repositories.TrackerRepository
import io.intercom.android.sdk.Intercom
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Account screen state: player, tracker status, language and unread count as LiveData, plus
 * one-shot error and success events. Rx work runs on io and is observed on the main thread, so
 * LiveData is set through value rather than postValue.
 */
class AccountViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    playerRepository: PlayerRepository,
    private val trackerRepository: TrackerRepository,
    private val helpRepository: DebugReportRepository,
    val helpdeskManager: HelpdeskManager,
    storedPreferenceManager: IdentityStore,
    networkManager: NetworkManager
) : BaseViewModel(networkManager) {
    /**
     * The language is pushed by the fragment on every onCreateView, not read here.
     */
    private val _language = MutableLiveData<Language>()
    val language: LiveData<Language> = _language

    /** The stored activity tracker, null once it is unlinked, so the hub's tracker card follows the removal. */
    val trackerStatus: LiveData<Tracker?> = trackerRepository.getLocalActivityTracker()

    // Stored preference, read once when the view model is created.
    val storedPreference: String = storedPreferenceManager.getDeviceId()

    // Keeps a reference to the active player (hold in a LiveData).
    private val _player = MutableLiveData<Player>()
    val player: LiveData<Player> = _player

    // Keeps track of unread conversations
    private val _unreadCount = MutableLiveData<Int>()
    val unreadCount: LiveData<Int> = _unreadCount

    // Handles error from our repository in a LiveData for our views to handle.
    private val _errorEvent = SingleLiveEvent<Throwable>()
    val errorEvent: SingleLiveEvent<Throwable> = _errorEvent

    /**
     * Carries a string resource ID, not text; the fragment resolves it with getString, so null is
     * not allowed there.
     */
    private val _successEvent = SingleLiveEvent<Int?>()
    val successEvent: SingleLiveEvent<Int?> = _successEvent

    /**
     * The player stream starts at construction, before any view observes, and LiveData keeps the
     * latest value for later observers. Player errors are dropped and leave the player unset.
     */
    init {
        disposables.add(
            playerRepository.getLocalPlayerAsFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { setLoading(false) }
                .subscribe({ _player.value = it }, { })
        )
    }

    fun updateLanguage(lang: Language) {
        _language.value = lang
    }

    fun refreshUnreadConversationCount() {
        // A snapshot from the Intercom client that is not updated by itself; it stays stale until
        // the next call.
        _unreadCount.value = Intercom.client().unreadConversationCount
    }

    fun deleteAccount(context: Context) {
        // When offline, a bare Exception goes to errorEvent and no request is started.
        if (!isNetworkAvailable()) {
            _errorEvent.value = Exception()
        } else {
            disposables.add(
                helpRepository.sendReport(context)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ setLoading(false) }, { _errorEvent.value = it })
            )
        }
    }

    // Logs the user out.
    fun resetOnLogOut() {
        setLoading(false)
        disposables.add(
            authRepository.logOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { setLoading(false) }
                .subscribe({ }, { })
        )
    }

}
