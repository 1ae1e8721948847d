/*
 * Loads the conversations list from MessagingRepository on an IO thread and splits each result
 * into current and historic LiveData lists that the tab fragments observe. It also exposes a
 * one-shot error event and a flag that stops pull-to-refresh. fragmentStart lets the loader appear
 * only for the first fetch that asks for it.
 */
package com.cyravex.messaging.ui.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import com.cyravex.messaging.models.local.ConversationHeader
import com.cyravex.messaging.repositories.MessagingRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlin.collections.emptyList
import timber.log.Timber

class ConversationsListViewModel @Inject constructor(
    private val messagingRepository: MessagingRepository
) : ParentViewModel() {

    private val _currentList = MutableLiveData<List<ConversationHeader>>()
    val currentList: LiveData<List<ConversationHeader>> = _currentList

    private val _historicList = MutableLiveData<List<ConversationHeader>>()
    val historicList: LiveData<List<ConversationHeader>> = _historicList

    private val _showError = SingleLiveEvent<Throwable>()
    val showError: LiveData<Throwable> = _showError

    private val _swipeToRefreshLoading = MutableLiveData<Boolean>()
    val swipeToRefreshLoading: LiveData<Boolean> = _swipeToRefreshLoading

    /**
     * Stays true until the loader has been shown once or a list has been submitted. After that,
     * fetches run without the loader.
     */
    private var fragmentStart = true

    /**
     * Starts true so that the first current list scrolls to the top. The fragment sets it again on
     * a pull and clears it after scrolling.
     */
    var shouldScrollToTopAfterChangeCurrentList = true

    /**
     * Called by the fragments from the submitList commit callback.
     */
    fun hideLoaderAndResetFragmentStart() {
        hideLoader()
        fragmentStart = false
    }

    /**
     * For example, fetchConversationsList(true) on first start shows the loader. A later call, or
     * a call with the default false, fetches without the loader.
     */
    fun fetchConversationsList(showLoader: Boolean = false) {
        if (showLoader && fragmentStart) {
            showLoader()
            fragmentStart = false
        }
        compositeDisposable.add(
            messagingRepository.getConversationsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ conversationsList ->
                    _swipeToRefreshLoading.postValue(false)
                    // Both lists are posted from the same response, so the two tabs always reflect
                    // one fetch.
                    _currentList.postValue(conversationsList.current)
                    _historicList.postValue(conversationsList.history)
                    Timber.d("Conversations list : $conversationsList")
                }, { throwable ->
                    _swipeToRefreshLoading.postValue(false)
                    Timber.e(throwable, "Fail to get conversations list")
                    _showError.postValue(throwable)
                    // postValue is asynchronous, so these checks read the last committed values.
                    // Lists that are unset or empty receive an empty list so their observers fire.
                    // Lists that are already filled are kept as they are.
                    if (_currentList.value.isNullOrEmpty()) _currentList.postValue(emptyList())
                    if (_historicList.value.isNullOrEmpty()) _historicList.postValue(emptyList())
                    // Called directly here, because when both lists are already filled nothing is
                    // posted and the fragments' commit callbacks never run.
                    hideLoader()
                })
        )
    }
}
