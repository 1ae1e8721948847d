/*
 * Exposes the messaging endpoints as extension functions on ApiManager, so callers can reach them
 * without holding a service object. Every function first calls getMessagingApiDescription to build
 * an ApiMessagingInterface service. It then passes its arguments unchanged to one interface method
 * and returns that method's Single or Completable as is. Because the service is built again on
 * each call, the messaging host is read from the current configuration at every request, so a
 * configuration change takes effect on the next call.
 */
package com.cyravex.messaging.network.extensions

import com.cyravex.core_common.config.Configuration
import com.cyravex.core_network.network.ApiManager
import com.cyravex.messaging.models.api.request.ApiModelMessagingReactionMessagePost
import com.cyravex.messaging.models.api.request.ApiModelMessagingSendMessagePost
import com.cyravex.messaging.models.api.request.ApiModelMessagingUpdateLastReadPost
import com.cyravex.messaging.models.api.response.ApiModelConversation
import com.cyravex.messaging.models.api.response.ApiModelConversationsList
import com.cyravex.messaging.models.api.response.ApiModelMessage
import com.cyravex.messaging.models.api.response.ApiModelUnreadCount
import com.cyravex.messaging.models.api.response.ApiModelUser
import com.cyravex.messaging.network.interfaces.ApiMessagingInterface
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.CallAdapter

/**
 * Builds the service from retrofitBuilder with authHttpClientInstance and
 * rxOauthCallAdapterFactory. The interface returns Single and Completable, so Retrofit needs an Rx
 * call adapter, and the cast throws ClassCastException if that factory is not a
 * CallAdapter.Factory.
 */
fun ApiManager.getMessagingApiDescription(): ApiMessagingInterface {
    return retrofitBuilder
        .baseUrl(Configuration.Current.get().messagingHost.toString())
        .client(authHttpClientInstance)
        .addCallAdapterFactory(rxOauthCallAdapterFactory as CallAdapter.Factory)
        .build()
        .create(ApiMessagingInterface::class.java)
}

fun ApiManager.getConversationsList(): Single<ApiModelConversationsList> {
    return getMessagingApiDescription().getConversationsList()
}

fun ApiManager.getConversation(id: String, messageCountLimit: Int): Single<ApiModelConversation> {
    return getMessagingApiDescription().getConversationDetails(id, messageCountLimit)
}

/**
 * The gazette is served by the interface's pinned endpoints rather than by a conversation id.
 */
fun ApiManager.getGazette(messageCountLimit: Int): Single<ApiModelConversation> {
    return getMessagingApiDescription().getPinnedMessagesDetails(messageCountLimit)
}

/**
 * A null offset is passed through as is, and Retrofit then leaves that parameter out of the query.
 */
fun ApiManager.getConversationMessages(id: String, index: Long, offset: Int?): Single<List<ApiModelMessage>> {
    return getMessagingApiDescription().getConversationMessages(id, index, offset)
}

fun ApiManager.getGazetteMessages(index: Long, offset: Int?): Single<List<ApiModelMessage>> {
    return getMessagingApiDescription().getPinnedMessages(index, offset)
}

fun ApiManager.getConversationPlayers(id: String, search: String, limit: Int): Single<List<ApiModelUser>> {
    return getMessagingApiDescription().getConversationPlayers(id, search, limit)
}

fun ApiManager.updateLastRead(apiModelMessagingUpdateLastReadPost: ApiModelMessagingUpdateLastReadPost): Completable {
    return getMessagingApiDescription().updateLastRead(apiModelMessagingUpdateLastReadPost)
}

fun ApiManager.reactToMessage(apiModelMessagingReactionMessagePost: ApiModelMessagingReactionMessagePost): Completable {
    return getMessagingApiDescription().reactToMessage(apiModelMessagingReactionMessagePost)
}

fun ApiManager.sendMessage(apiModelMessagingSendMessagePost: ApiModelMessagingSendMessagePost): Completable {
    return getMessagingApiDescription().sendMessage(apiModelMessagingSendMessagePost)
}

fun ApiManager.deleteMessage(id: String): Completable {
    return getMessagingApiDescription().deleteMessage(id)
}

fun ApiManager.getUnreadMessagesCount(): Single<ApiModelUnreadCount> {
    return getMessagingApiDescription().getUnreadMessagesCount()
}
