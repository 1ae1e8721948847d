package com.cyravex.webview

import androidx.lifecycle.MutableLiveData
import com.cyravex.core_common.config.Configuration
import com.cyravex.core_network.repositories.AuthRepository
import com.cyravex.core_network.repositories.ConfigRepository
import com.cyravex.core_ui.viewmodels.ParentViewModel
import com.cyravex.player.repositories.PlayerRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * State behind WebViewFragment: load fetches a one-time web-view token for the url and posts it
 * to webViewToken; the fragment then loads the url with that token. refreshResult is posted by
 * the fragment once the player was refreshed for a "close-and-refresh" link.
 */
abstract class WebViewModel(
    val authRepository: AuthRepository,
    val repository: PlayerRepository,
    private val configRepository: ConfigRepository
) : ParentViewModel() {

    val webViewToken = MutableLiveData<String>()

    val refreshResult = MutableLiveData<Boolean>()

    val appConfig: Configuration
        get() = Configuration.Current.get()

    val deviceIdentifier: String
        get() = configRepository.getDeviceId()

    fun load(url: String) {
        val disposable = authRepository.fetchWebviewToken(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { token -> webViewToken.value = token },
                { error -> Timber.e(error) }
            )
        compositeDisposable.add(disposable)
    }
}
