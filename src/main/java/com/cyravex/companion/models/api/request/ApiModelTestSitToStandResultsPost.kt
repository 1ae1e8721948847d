/*
 * Request body that Gson serializes for a sit-to-stand test result, mapping camelCase properties
 * onto hyphenated JSON keys through SerializedName.
 */
package com.cyravex.companion.models.api.request

import com.google.gson.annotations.SerializedName

/**
 * Counts are Ints and durations are Longs. Property date goes out under the key timestamp, and
 * with Gson's default settings any null optional field is left out of the JSON.
 */
data class ApiModelTestSitToStandResultsPost(
    @SerializedName("incomplete")
    var incomplete: Boolean,

    @SerializedName("incomplete-reason")
    var incompleteReason: String?,

    @SerializedName("correct-repetitions")
    var correctRepetitions: Int,

    @SerializedName("total-repetitions")
    var totalRepetitions: Int,

    @SerializedName("occlusions")
    var occlusions: Int,

    @SerializedName("frames")
    var frames: Int,

    @SerializedName("test-duration")
    var testDuration: Long,

    @SerializedName("occlusion-duration")
    var occlusionDuration: Long,

    @SerializedName("breathlessness")
    var breathlessness: Float?,

    @SerializedName("muscle-fatigue")
    var muscleFatigue: Float?,

    @SerializedName("timestamp")
    var date: Long?
)
