/*
 * Pairs one sit-to-stand result with an id string; Gson nests the result object under the key
 * apiModelTestSitToStandResultsPost.
 */
package com.cyravex.companion.models.api.request

import com.google.gson.annotations.SerializedName

data class ApiModelTestSitToStandResultsPostBundle(

    @SerializedName("apiModelTestSitToStandResultsPost")
    var apiModelTestSitToStandResultsPost: ApiModelTestSitToStandResultsPost,

    @SerializedName("id")
    var id: String
)
