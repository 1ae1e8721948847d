/*
 * Holds one interval of a test in a form Gson can serialize, for use as an element of the
 * intervals list in a results post.
 */
package com.cyravex.companion.models.api.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-nullable, so each interval must carry all seven values.
 */
data class ApiModelTestTm6Interval(
    // start
    @SerializedName("start")
    var start: Long,
    // end
    @SerializedName("end")
    var end: Long,
    // distance
    @SerializedName("distance")
    var distance: Float,
    // steps
    @SerializedName("steps")
    var steps: Int,
    // accuracy
    @SerializedName("accuracy")
    var accuracy: Float,
    // speed
    @SerializedName("speed")
    var speed: Float,
    // direction
    @SerializedName("direction")
    var direction: Float,
)
