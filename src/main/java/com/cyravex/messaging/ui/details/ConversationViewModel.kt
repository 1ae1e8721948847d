/*
 * Backs a conversation screen, or the gazette feed in place of one conversation, by running
 * MessagingRepository and PlayerRepository calls on the io scheduler and handling results on the
 * main thread. Results reach the screen in two ways: through the LiveData fields it observes, or
 * through callbacks passed into each method. Every subscription goes into compositeDisposable from
 * ParentViewModel. The local player is observed from construction onwards. getConversationPlayers
 * returns an empty list until fetchConversation has stored a conversation. The gazette-opened flag
 * and the refresh delay come from persistence and remote configuration.
 */
package com.cyravex.messaging.ui.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyravex.core_common.storage.PersistenceStore
import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_network.config.RemoteConfiguration
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import com.cyravex.messaging.models.local.Conversation
import com.cyravex.messaging.models.local.Message
import com.cyravex.messaging.models.local.ReactionType
import com.cyravex.messaging.models.local.User
import com.cyravex.messaging.repositories.MessagingRepository
import com.cyravex.player.models.local.Player
import com.cyravex.player.repositories.PlayerRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ConversationViewModel @Inject constructor(
    private val messagingRepository: MessagingRepository,
    private val playerRepository: PlayerRepository,
    private val persistenceStore: PersistenceStore,
    private val remoteConfiguration: RemoteConfiguration
) : ParentViewModel() {

    /**
     * Besides being observed, its current value is read by getConversationPlayers to get the
     * conversation id, so it must hold a conversation before player search works.
     */
    private val _conversation: SingleLiveEvent<Conversation> = SingleLiveEvent()
    val conversation: LiveData<Conversation> = _conversation

    private val _showError: SingleLiveEvent<Throwable> = SingleLiveEvent()
    val showError: LiveData<Throwable> = _showError

    /**
     * Replaced on every emission of the local player flowable, so it follows later changes to the
     * stored player.
     */
    private val _currentUser: MutableLiveData<Player> = MutableLiveData()
    val currentUser: LiveData<Player> = _currentUser

    private val _showScrollDownButton: MutableLiveData<Boolean> = MutableLiveData()
    val showScrollDownButton: LiveData<Boolean> = _showScrollDownButton

    private val _showRetryButton: MutableLiveData<Boolean> = MutableLiveData()
    val showRetryButton: LiveData<Boolean> = _showRetryButton

    private val _showEditBar: MutableLiveData<Boolean> = MutableLiveData()
    val showEditBar: LiveData<Boolean> = _showEditBar

    private val _conversationTitle: MutableLiveData<String> = MutableLiveData()
    val conversationTitle: LiveData<String> = _conversationTitle

    init {
        fetchPlayerId()
    }

    /**
     * Called from init, so the subscription lasts as long as the view model. If the flowable
     * errors, the error is logged and reported, the stream ends, and currentUser keeps its last
     * value.
     */
    private fun fetchPlayerId() {
        compositeDisposable.add(playerRepository
            .getLocalPlayerAsFlowable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _currentUser.postValue(it)
                    Timber.d("connected user: $it")
                },
                {
                    Timber.e(it)
                    CrashUtils.reportException(it)
                }
            ))
    }

    /**
     * For the gazette, conversationId is not sent to the repository and is only used in the error
     * log. Both requests ask for 20.
     */
    fun fetchConversation(conversationId: String, isGazette: Boolean, showLoader: Boolean = false) {
        if (showLoader) showLoader(true)
        compositeDisposable.add(
            (if (isGazette)
                messagingRepository.getGazette(20)
            else
                messagingRepository.getConversation(conversationId, 20))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            _conversationTitle.postValue(it.title)
                            // The edit bar shows only when muted is null and readOnly is not true.
                            // For example, muted=null with readOnly=null or false shows it. Any
                            // non-null muted, or readOnly=true, hides it.
                            _showEditBar.postValue(it.muted == null && it.readOnly != true)
                            _conversation.postValue(it)
                            _showRetryButton.postValue(false)
                            Timber.d("Conversation : $it")
                        },
                        {
                            // On failure the title is cleared, editing is hidden and the retry
                            // button is shown. The loader is hidden whether or not this call
                            // showed it.
                            Timber.e(it, "Fail to get conversation with id $conversationId and isGazette: $isGazette")
                            _conversationTitle.postValue("")
                            _showEditBar.postValue(false)
                            _showRetryButton.postValue(true)
                            hideLoader()
                        }
                    )
        )
    }

    /**
     * Returns the repository call without subscribing, so the caller picks the threads and owns
     * disposal. For the gazette, conversationId is not sent to the repository.
     */
    fun getMessagesByConversation(
        isGazette: Boolean,
        conversationId: String,
        page: Long,
        limit: Int
    ) =
        if (isGazette)
            messagingRepository.getGazetteMessages(page, limit)
        else
            messagingRepository.getConversationMessages(conversationId, page, limit)

    /**
     * Same source as getMessagesByConversation, but null is passed as the limit instead of a
     * count. Results go to handleNewMessages rather than to LiveData.
     */
    fun getMessagesByConversationBeforeFirstMessage(
        isGazette: Boolean,
        conversationId: String,
        page: Long,
        showLoader: Boolean = false,
        showError: Boolean = true,
        handleNewMessages: (List<Message>) -> Unit
    ) {
        if (showLoader) showLoader(true)
        compositeDisposable.add(
            (if (isGazette)
                messagingRepository.getGazetteMessages(page, null)
            else
                messagingRepository.getConversationMessages(conversationId, page, null))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            handleNewMessages(it)
                            // hideLoader runs on both paths even when showLoader was false, so it
                            // can hide a loader that another call started.
                            hideLoader()
                            Timber.d("New messages : $it")
                        },
                        {
                            Timber.e(it, "Fail to get new messages from conversation with id $conversationId")
                            // When showError is false only the error event is skipped; the failure
                            // is still logged and the loader still hidden.
                            if (showError) _showError.postValue(it)
                            hideLoader()
                        }
                    )
        )
    }

    /**
     * Both callbacks receive the original message text, not anything returned by the repository,
     * so the caller can match or restore the text it sent.
     */
    fun sendMessage(
        conversationId: String,
        message: String,
        handleMessageSentSuccessfully: (String) -> Unit,
        handleMessageSentError: (String) -> Unit
    ) {
        compositeDisposable.add(
            messagingRepository
                .sendMessage(conversationId, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    handleMessageSentSuccessfully(message)
                    Timber.d("Successfully send message : $conversationId : $message")
                }, {
                    Timber.e(it, "Fail to send message: $conversationId : $message")
                    handleMessageSentError(message)
                })
        )
    }

    fun reactToMessage(messageId: String, type: ReactionType, active: Boolean, handleReaction: (String) -> Unit) {
        compositeDisposable.add(
            messagingRepository.reactToMessage(messageId, ReactionType.with(type) ?: "", active)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    handleReaction(messageId)
                    Timber.d("React to message : $messageId : $type : $active")
                }, {
                    Timber.e(it, "Fail to react to message : $messageId : $type : $active")
                })
        )
    }

    fun updateLastRead(
        isGazette: Boolean,
        conversationId: String,
        timestamp: Long,
        handleNewUnreadCount: () -> Unit
    ) {
        // For the gazette nothing is sent, and handleNewUnreadCount is never called.
        if (!isGazette)
            compositeDisposable.add(
                messagingRepository.updateLastRead(conversationId, timestamp)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        handleNewUnreadCount()
                        Timber.d("Successfully update last read for conversation $conversationId with timestamp $timestamp")
                    }, {
                        Timber.e(it, "Failed to update last read for conversation $conversationId with timestamp $timestamp")
                    })
            )
    }

    fun updateVisibilityButtonScrollDown(isVisible: Boolean) {
        // postValue applies the change asynchronously on the main thread, so it is safe to call
        // from any thread.
        _showScrollDownButton.postValue(isVisible)
    }

    fun getConversationPlayers(searchText: String): Single<List<User>> =
        conversation.value?.let {
            // The search uses the id of the conversation last stored, the given text and a limit
            // of 7.
            messagingRepository.getConversationPlayers(it.id, searchText, 7)
        } ?: Single.just(emptyList())

    fun deleteMessage(
        messageId: String,
        handleDeleteMessageSuccessfully: () -> Unit,
        handleDeleteMessageError: () -> Unit
    ) {
        // The loader is always shown here and hidden on both outcomes. On failure the caller's
        // callback runs and the error is also posted to showError.
        showLoader(true)
        compositeDisposable.add(messagingRepository.deleteMessage(messageId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleDeleteMessageSuccessfully()
                Timber.d("Successfully deleted message(id=$messageId)")
                hideLoader()
            }, {
                handleDeleteMessageError()
                _showError.postValue(it)
                Timber.e(it, "Error deleting message(id=$messageId)")
                hideLoader()
            }))
    }

    fun hasAlreadyOpenedGazette(): Boolean =
        try {
            // Any exception while reading the flag counts as "not opened yet".
            persistenceStore.isGazetteAlreadyOpened
        } catch (e: Exception) {
            false
        }

    fun storeGazetteAlreadyOpened() {
        persistenceStore.isGazetteAlreadyOpened = true
    }

    /**
     * The configured value is multiplied by the Long 1000, giving a Long result; for example, a
     * configured 30 returns 30000.
     */
    fun getRefreshDelay() = remoteConfiguration.messagingRefreshDelay * 1000L
}
