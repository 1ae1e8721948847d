/*
 * Gson-serialized TM6 result that names its algorithm in algo and carries distance, steps,
 * accuracy, speed and points under keys matching the property names.
 */
package com.cyravex.companion.models.api.request

import com.google.gson.annotations.SerializedName

data class ApiModelTestTm6AlternativeResult(
    @SerializedName("algo")
    var algo: String,

    @SerializedName("distance")
    var distance: Float,

    @SerializedName("steps")
    var steps: Int,

    @SerializedName("accuracy")
    var accuracy: Float,

    @SerializedName("speed")
    var speed: Float,

    @SerializedName("points")
    var points: Int
)
