package com.cyravex.companion.models.api.request

import com.google.gson.annotations.SerializedName

/**
 * Request body for test results. Keys come from SerializedName, so hyphenated keys, and
 * "timestamp" for date, survive property renames. With Gson's default settings, null fields are
 * omitted: a null reason, rating, alternative results or date is left out of the JSON instead of
 * being sent as null.
 */
data class ApiModelTestTm6ResultsPost(
    // Contains information whether the measurement was completed.
    @SerializedName("incomplete")
    var incomplete: Boolean,
    // If the incomplete flag is true, contains an extra information about why the measurement was stopped.
    @SerializedName("incomplete-reason")
    var incompleteReason: String?,
    // Distance covered during the entire test
    @SerializedName("distance")
    var distance: Float,
    // Number of recorded steps
    @SerializedName("steps")
    var steps: Int,
    // Estimated test accuracy
    @SerializedName("accuracy")
    var accuracy: Float,
    // Final speed measurement
    @SerializedName("speed")
    var speed: Float,
    // Maximal accuracy estimate achieved during the entire test.
    @SerializedName("max-accuracy")
    var maxAccuracy: Float,
    @SerializedName("points")
    var points: Int,
    @SerializedName("intervals")
    var intervals: List<ApiModelTestTm6Interval>,
    // Breathing problems rate
    @SerializedName("breathlessness")
    var breathlessness: Float?,
    @SerializedName("muscle-fatigue")
    var muscleFatigue: Float?,
    // List of alternative test results
    @SerializedName("alternative-results")
    var alternativeResults: List<ApiModelTestTm6AlternativeResult>? = null,
    @SerializedName("timestamp")
    var date: Long?,
)
