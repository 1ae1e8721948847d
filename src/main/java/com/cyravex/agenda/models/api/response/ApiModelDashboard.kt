/*
 * Gson fills this dashboard response from JSON, nesting the goal and assessment models beside
 * lists of other response models; every property is nullable, so absent keys come back as null.
 */
package com.cyravex.agenda.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelDashboard(
        @SerializedName("programs")
        val programs: List<ApiModelProgramDetails>?,
        @SerializedName("goal")
        val goal: ApiModelGoal?,
        @SerializedName("session-tickets")
        val sessionTickets: List<ApiModelSessionTickets>?,
        @SerializedName("assessments")
        val assessments: List<ApiModelAssessment>?,
        @SerializedName("contact-url")
        val contactUrl: String?,
)
