/*
 * Gson request body naming the tracker to delete by its UID.
 */
package com.cyravex.tracker.models.api.request

import com.google.gson.annotations.SerializedName

internal data class ApiModelDeleteActivityTracker(
    @SerializedName("tracker-uid") val trackerUid: String
)
