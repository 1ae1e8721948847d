/*
 * Wraps the nullable unread count that Gson reads from the JSON count key.
 */
package com.cyravex.messaging.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelUnreadCount (
    @SerializedName("count")
    val count: Int?
)
