/*
 * Gson-decoded goal response; either field stays null when its JSON key is absent.
 */
package com.cyravex.goal.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelGoal(
    @SerializedName("steps")
    val steps: Int?,
    @SerializedName("completion")
    val completion: Int?
)
