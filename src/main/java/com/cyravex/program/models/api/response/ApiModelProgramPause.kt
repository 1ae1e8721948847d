/*
 * Holds the start and end dates of a program pause, nested in ApiModelProgramDetails.
 */
package com.cyravex.program.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelProgramPause(
        @SerializedName("start-date") val startDate: Long?,
        @SerializedName("end-date") val endDate: Long?
)
