/*
 * Gson model of one day's record from the API: a date string and a step count.
 */
package com.cyravex.fitness.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelActivity(
    @SerializedName("date")
    var date: String,
    @SerializedName("steps")
    var steps: Long
)
