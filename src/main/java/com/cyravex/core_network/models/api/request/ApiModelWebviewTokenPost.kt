/*
 * Request body sending one target URL, which Gson writes under the key target-url.
 */
package com.cyravex.core_network.models.api.request

import com.google.gson.annotations.SerializedName

data class ApiModelWebviewTokenPost(
    @SerializedName("target-url") var targetUrl: String
)
