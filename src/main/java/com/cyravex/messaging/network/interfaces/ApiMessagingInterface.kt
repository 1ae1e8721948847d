/*
 * Declares the messaging HTTP endpoints for Retrofit, with each method mapping one path under
 * MESSAGING_API to a request built from query parameters or a request body. Reads return a Single
 * of response models. Writes return Completable, which carries no value, so callers see only
 * completion or an error.
 */
package com.cyravex.messaging.network.interfaces

import com.cyravex.messaging.models.api.request.ApiModelMessagingReactionMessagePost
import com.cyravex.messaging.models.api.request.ApiModelMessagingSendMessagePost
import com.cyravex.messaging.models.api.request.ApiModelMessagingUpdateLastReadPost
import com.cyravex.messaging.models.api.response.ApiModelConversation
import com.cyravex.messaging.models.api.response.ApiModelConversationsList
import com.cyravex.messaging.models.api.response.ApiModelMessage
import com.cyravex.messaging.models.api.response.ApiModelUnreadCount
import com.cyravex.messaging.models.api.response.ApiModelUser
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiMessagingInterface {

    @GET(MESSAGING_API)
    fun getConversationsList(): Single<ApiModelConversationsList>

    /**
     * Query names are used exactly as written, hyphens included. For example, id abc with a limit
     * of 20 requests conversation?id=abc&message-count-limit=20 under the messaging path.
     */
    @GET("$MESSAGING_API/conversation")
    fun getConversationDetails(@Query("id") id: String, @Query("message-count-limit") messageCountLimit: Int):
            Single<ApiModelConversation>

    @GET("$MESSAGING_API/pinned")
    fun getPinnedMessagesDetails(@Query("message-count-limit") messageCountLimit: Int):
            Single<ApiModelConversation>

    /**
     * index is always sent, while a null offset drops that parameter entirely, so the server then
     * receives only id and index.
     */
    @GET("$MESSAGING_API/conversation/messages")
    fun getConversationMessages(@Query("id") id: String, @Query("index") index: Long, @Query("offset") offset: Int?):
            Single<List<ApiModelMessage>>

    @GET("$MESSAGING_API/pinned/messages")
    fun getPinnedMessages(@Query("index") index: Long, @Query("offset") offset: Int?):
            Single<List<ApiModelMessage>>

    @GET("$MESSAGING_API/conversation/players")
    fun getConversationPlayers(@Query("id") id: String, @Query("search") search: String, @Query("limit") limit: Int):
            Single<List<ApiModelUser>>

    /**
     * The write endpoints send their model as the request body, encoded by whatever converter the
     * Retrofit builder carries.
     */
    @POST("$MESSAGING_API/conversation/lastread")
    fun updateLastRead(@Body apiModelMessagingUpdateLastReadPost: ApiModelMessagingUpdateLastReadPost):
            Completable

    @POST("$MESSAGING_API/message/reaction")
    fun reactToMessage(@Body apiModelMessagingReactionMessagePost: ApiModelMessagingReactionMessagePost):
            Completable

    @POST("$MESSAGING_API/message")
    fun sendMessage(@Body apiModelMessagingSendMessagePost: ApiModelMessagingSendMessagePost):
            Completable

    /**
     * Deletion sends the message id as a query parameter, not in a body.
     */
    @DELETE("$MESSAGING_API/message/delete")
    fun deleteMessage(@Query("id") id: String):
            Completable

    @GET("$MESSAGING_API/unread")
    fun getUnreadMessagesCount():
            Single<ApiModelUnreadCount>

    companion object {
        // Because this path begins with a slash, Retrofit resolves every endpoint from the host
        // root and discards any path segment in the base URL.
        const val MESSAGING_API = "/player-api/2.0/messaging"
    }
}
