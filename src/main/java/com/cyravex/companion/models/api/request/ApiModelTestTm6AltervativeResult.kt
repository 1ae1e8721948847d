/*
 * Holds one test result's algorithm label, distance, steps, accuracy, speed and points, each read
 * from and written to a JSON key of the same name by Gson.
 */
package com.cyravex.companion.models.api.request

import com.google.gson.annotations.SerializedName

data class ApiModelTestTm6AltervativeResult (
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
