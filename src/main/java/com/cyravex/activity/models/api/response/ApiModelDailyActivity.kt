/*
 * Holds one day's step count read from JSON; either field may be null.
 */
package com.cyravex.activity.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelDailyActivity(
    @SerializedName("date")
    val date: String?,
    @SerializedName("steps")
    val steps: Long?
)
