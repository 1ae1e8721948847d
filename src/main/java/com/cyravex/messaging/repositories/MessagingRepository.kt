/*
 * Turns messaging API responses into the local models used by the rest of the app. Each read calls
 * an ApiManager extension, subscribes the request on Schedulers.io() and converts the response
 * with a parser object. A conversation fetch fails the whole Single when its parse fails, while
 * message and player lists keep only the entries that parse. Write calls wrap their arguments in a
 * request model and return the API Completable with no scheduler, so the subscriber decides where
 * they run.
 */
package com.cyravex.messaging.repositories

import com.cyravex.core_network.network.ApiManager
import com.cyravex.messaging.models.api.request.ApiModelMessagingReactionMessagePost
import com.cyravex.messaging.models.api.request.ApiModelMessagingSendMessagePost
import com.cyravex.messaging.models.api.request.ApiModelMessagingUpdateLastReadPost
import com.cyravex.messaging.models.api.response.ApiModelConversation
import com.cyravex.messaging.models.api.response.ApiModelMessage
import com.cyravex.messaging.models.local.Conversation
import com.cyravex.messaging.models.local.ConversationsList
import com.cyravex.messaging.models.local.Message
import com.cyravex.messaging.models.local.UnreadCount
import com.cyravex.messaging.models.local.User
import com.cyravex.messaging.models.parser.ConversationParser
import com.cyravex.messaging.models.parser.ConversationsListParser
import com.cyravex.messaging.models.parser.MessageParser
import com.cyravex.messaging.models.parser.UnreadCountParser
import com.cyravex.messaging.models.parser.UserParser
import com.cyravex.messaging.network.extensions.deleteMessage
import com.cyravex.messaging.network.extensions.getConversation
import com.cyravex.messaging.network.extensions.getConversationMessages
import com.cyravex.messaging.network.extensions.getConversationPlayers
import com.cyravex.messaging.network.extensions.getConversationsList
import com.cyravex.messaging.network.extensions.getGazette
import com.cyravex.messaging.network.extensions.getGazetteMessages
import com.cyravex.messaging.network.extensions.getUnreadMessagesCount
import com.cyravex.messaging.network.extensions.reactToMessage
import com.cyravex.messaging.network.extensions.sendMessage
import com.cyravex.messaging.network.extensions.updateLastRead
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class MessagingRepository @Inject constructor(private val apiManager: ApiManager) {
    fun getConversationsList(): Single<ConversationsList> {
        // The parser result is cast to ConversationsList. A ClassCastException thrown inside map
        // reaches the subscriber as an onError, not as an uncaught crash.
        return apiManager
            .getConversationsList()
            .subscribeOn(Schedulers.io())
            .map { apiModelConversationsList ->
                ConversationsListParser.INSTANCE.fromApiModel(apiModelConversationsList) as ConversationsList
            }
    }

    fun getConversation(id: String, messageCountLimit: Int): Single<Conversation> {
        return apiManager.getConversation(id, messageCountLimit)
            .subscribeOn(Schedulers.io())
            .manageGetConversation()
    }

    fun getGazette(messageCountLimit: Int): Single<Conversation> {
        return apiManager.getGazette(messageCountLimit)
            .subscribeOn(Schedulers.io())
            .manageGetConversation()
    }

    /**
     * Shared by getConversation and getGazette. ConversationParser returns a Result, and flatMap
     * lets a failed Result become Single.error carrying its exception instead of throwing. A
     * successful Result emits its value, so a conversation that fails to parse fails the whole
     * call.
     */
    private fun Single<ApiModelConversation>.manageGetConversation(): Single<Conversation> =
        flatMap {
            val result = ConversationParser.fromApiModel(it)
            when {
                result.isSuccess -> Single.just(result.getOrNull()!!)
                else -> Single.error(result.exceptionOrNull()!!)
            }
        }


    fun getConversationMessages(id: String, index: Long, offset: Int?): Single<List<Message>> {
        return apiManager
            .getConversationMessages(id, index, offset)
            .subscribeOn(Schedulers.io())
            .convertSingleListApiModelMessageToListMessage()
    }

    fun getGazetteMessages(index: Long, offset: Int?): Single<List<Message>> {
        return apiManager
            .getGazetteMessages(index, offset)
            .subscribeOn(Schedulers.io())
            .convertSingleListApiModelMessageToListMessage()
    }

    /**
     * Each message is parsed on its own, and any that fail are dropped by mapNotNull. For example,
     * a page of 20 with 2 parse failures emits 18 messages, so the list can be shorter than the
     * server's page, and an empty page emits an empty list.
     */
    private fun Single<List<ApiModelMessage>>.convertSingleListApiModelMessageToListMessage() = this.map { list ->
        list.mapNotNull { MessageParser.fromApiModel(it).getOrNull() }
    }

    /**
     * limit defaults to 7. Players that fail to parse are skipped in the same way as messages.
     */
    fun getConversationPlayers(id: String, search: String, limit: Int = 7): Single<List<User>> {
        return apiManager
            .getConversationPlayers(id, search, limit)
            .subscribeOn(Schedulers.io())
            .map { list ->
                list.mapNotNull { UserParser.fromApiModel(it).getOrNull() }
            }
    }

    /**
     * Neither this write nor the ones below call subscribeOn, so each request is subscribed on
     * whatever scheduler the caller supplies.
     */
    fun updateLastRead(id: String, index: Long): Completable {
        return apiManager.updateLastRead(ApiModelMessagingUpdateLastReadPost(id, index))
    }

    fun reactToMessage(messageId: String, type: String, active: Boolean): Completable {
        return apiManager.reactToMessage(ApiModelMessagingReactionMessagePost(messageId, type, active))
    }

    fun sendMessage(conversationId: String, message: String): Completable {
        return apiManager.sendMessage(ApiModelMessagingSendMessagePost(conversationId, message))
    }

    fun deleteMessage(messageId: String): Completable {
        return apiManager.deleteMessage(messageId)
    }

    /**
     * Emits only the count field of the parsed UnreadCount. If the parser returns any other type,
     * the cast inside flatMap fails the Single with ClassCastException.
     */
    fun getUnreadMessagesCount(): Single<Int> {
        return apiManager
            .getUnreadMessagesCount()
            .subscribeOn(Schedulers.io())
            .flatMap {
                Single.just((UnreadCountParser.INSTANCE.fromApiModel(it) as UnreadCount).count)
            }
    }

    companion object {
        /**
         * Both message counts are 20. Because they are separate constants, the first conversation
         * load and later page loads can be changed independently.
         */
        const val NUMBER_OF_MESSAGE_TO_LOAD_WITH_CONVERSATION_INITIAL_NETWORK_CALL = 20
        const val NUMBER_OF_MESSAGE_TO_LOAD_ON_EACH_MESSAGES_NETWORK_CALL = 20
    }
}
