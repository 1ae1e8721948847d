package com.cyravex.core_ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyravex.core_common.utils.NetworkManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Parent ViewModel.
 */
abstract class ParentViewModel : ViewModel() {

    @Inject
    lateinit var networkManager: NetworkManager

    val compositeDisposable = CompositeDisposable()

    //first boolean value determines if loader should be shown or not
    //second boolean value determines if loader should be animated or not
    private val _loader = MutableLiveData<Pair<Boolean, Boolean>>()
    val loader: LiveData<Pair<Boolean, Boolean>> = _loader

    /**
     * Shows full-screen loader.
     *
     * @param isAnimated - flag to determine if loader should be animated.
     */
    protected fun showLoader(isAnimated: Boolean = false) {
        // postValue allows calls from background threads. Several posts before the main thread
        // runs keep only the last one.
        _loader.postValue(Pair(true, isAnimated))
    }

    /**
     * Hides full-screen loader.
     */
    open fun hideLoader() {
        _loader.postValue(Pair(false, false))
    }

    override fun onCleared() {
        super.onCleared()
        // After dispose, any disposable added later is disposed at once.
        compositeDisposable.dispose()
        compositeDisposable.clear()
    }

    /**
     * Throws if networkManager has not been injected yet.
     */
    fun isNetworkAvailable(): Boolean {
        return networkManager.isNetworkAvailable()
    }
}
