/*
 * Gson maps the hyphenated JSON keys of a sit-to-stand start response onto these three mutable
 * String properties.
 */
package com.cyravex.companion.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelTestSitToStandInit(
    @SerializedName("test-id") var testId: String,
    @SerializedName("video-session-id") var videoSessionId: String,
    @SerializedName("video-publisher-token") var videoPublisherToken: String
)
