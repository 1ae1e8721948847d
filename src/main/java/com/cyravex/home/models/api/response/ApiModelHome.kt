package com.cyravex.home.models.api.response

import com.cyravex.fitness.models.api.response.ApiModelActivity
import com.cyravex.goal.models.api.response.ApiModelGoal
import com.cyravex.program.models.api.response.ApiModelProgramAbstract
import com.cyravex.up.models.api.response.ApiModelProgramEligibility
import com.google.gson.annotations.SerializedName

/**
 * Answer of GET home. Every field is nullable because Gson leaves absent keys as null.
 */
data class ApiModelHome(
    @SerializedName("contact-url") val contactUrl: String?,
    @SerializedName("programs") val programs: List<ApiModelProgramAbstract>?,
    @SerializedName("min-goal") val minGoal: ApiModelGoal?,
    @SerializedName("physical-activity") val physicalActivity: List<ApiModelActivity>?,
    @SerializedName("program-eligibility") val programEligibility: ApiModelProgramEligibility?,
    @SerializedName("should-show-partners") val shouldShowPartners: Boolean?
)
