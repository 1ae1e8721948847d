/*
 * Holds a goal's step and completion integers read from JSON; either is null when absent.
 */
package com.cyravex.agenda.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelGoal(
        @SerializedName("steps")
        val steps: Int?,
        @SerializedName("completion")
        val completion: Int?,
)
