/*
 * Declares the messaging HTTP endpoints for Retrofit. Reads return io.reactivex.rxjava3.core.o
 * streams of response models, while sends, reactions, deletions and read markers return
 * Completable, which reports only success or failure. Each path begins with a slash, so Retrofit
 * resolves it against the host root of the base URL and drops any path the base URL carries.
 */
package com.cyravex.messaging.network.interfaces;

import com.cyravex.messaging.models.api.request.ApiModelMessagingReactionMessagePost;
import com.cyravex.messaging.models.api.request.ApiModelMessagingSendMessagePost;
import com.cyravex.messaging.models.api.request.ApiModelMessagingUpdateLastReadPost;
import com.cyravex.messaging.models.api.response.ApiModelConversation;
import com.cyravex.messaging.models.api.response.ApiModelConversationsList;
import com.cyravex.messaging.models.api.response.ApiModelMessage;
import com.cyravex.messaging.models.api.response.ApiModelUnreadCount;
import com.cyravex.messaging.models.api.response.ApiModelUser;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MessagingApi {

    @GET("/player-api/2.0/messaging")
    io.reactivex.rxjava3.core.o<ApiModelConversationsList> getConversations();

    @GET("/player-api/2.0/messaging/pinned")
    io.reactivex.rxjava3.core.o<ApiModelConversation> getPinnedConversation(
        @Query("message-count-limit") int messageCountLimit);

    /**
     * Pages of messages are addressed by index plus an optional offset. A null offset leaves that
     * query parameter out of the request, whereas the primitive index and limit values are always
     * sent.
     */
    @GET("/player-api/2.0/messaging/pinned/messages")
    io.reactivex.rxjava3.core.o<List<ApiModelMessage>> getPinnedMessages(
        @Query("index") long index,
        @Query("offset") Integer offset);

    @GET("/player-api/2.0/messaging/conversation")
    io.reactivex.rxjava3.core.o<ApiModelConversation> getConversation(
        @Query("id") String conversationId,
        @Query("message-count-limit") int messageCountLimit);

    @GET("/player-api/2.0/messaging/conversation/messages")
    io.reactivex.rxjava3.core.o<List<ApiModelMessage>> getConversationMessages(
        @Query("id") String conversationId,
        @Query("index") long index,
        @Query("offset") Integer offset);

    @GET("/player-api/2.0/messaging/unread")
    io.reactivex.rxjava3.core.o<ApiModelUnreadCount> getUnreadCount();

    /**
     * Searches within the conversation given by id, passing the typed text as search and capping
     * the number of results with limit.
     */
    @GET("/player-api/2.0/messaging/conversation/players")
    io.reactivex.rxjava3.core.o<List<ApiModelUser>> searchPlayers(
        @Query("id") String conversationId,
        @Query("search") String query,
        @Query("limit") int limit);

    @POST("/player-api/2.0/messaging/message")
    Completable sendMessage(
        @Body ApiModelMessagingSendMessagePost body);

    @POST("/player-api/2.0/messaging/message/reaction")
    Completable reactToMessage(
        @Body ApiModelMessagingReactionMessagePost body);

    /**
     * Uses DELETE with the message id as a query parameter, so this call carries no request body.
     */
    @DELETE("/player-api/2.0/messaging/message/delete")
    Completable deleteMessage(
        @Query("id") String messageId);

    @POST("/player-api/2.0/messaging/conversation/lastread")
    Completable markConversationRead(
        @Body ApiModelMessagingUpdateLastReadPost body);
}
