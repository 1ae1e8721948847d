/*
 * Describes a player record that Gson builds from JSON, with each property bound to a hyphenated
 * or lowercase key through @SerializedName. Nested trackers, address, emergency contact and
 * questionnaires are parsed into their own model types.
 */
package com.cyravex.player.models.api.response

import com.google.gson.annotations.SerializedName
import com.cyravex.player.models.api.response.questionnaire.ApiModelAssignedQuestionnaire

/**
 * Gson fills these by reflection without running Kotlin null checks. A key missing from the JSON
 * can therefore leave even a non-nullable property such as email or trackers null at runtime.
 */
data class ApiModelPlayer(
    @SerializedName("uid") val uid : String,
    @SerializedName("firstname") val firstName : String,
    @SerializedName("lastname") val lastName : String,
    @SerializedName("email") val email : String,
    @SerializedName("pseudo") val pseudo : String,
    @SerializedName("birth-year") val birthYear : Int?,
    @SerializedName("gender") val gender : Int?,
    @SerializedName("language") val language : String,
    @SerializedName("is-patient") val isPatient : Boolean?,
    @SerializedName("auto-display-webview") val autoDisplayWebview : String?,

    @SerializedName("trackers") val trackers : List<ApiModelTracker>,
    @SerializedName("flags") val flags : Map<String, Boolean>,

    @SerializedName("phone-number") val phoneNumber : String?,
    @SerializedName("usage-type") val usageType : String?,
    @SerializedName("height") val height : Int?,
    @SerializedName("weight") val weight : Int?,
    @SerializedName("address") val address : ApiModelAddress?,
    @SerializedName("emergency-contact") val emergencyContact : ApiModelEmergencyContact?,

    @SerializedName("questionnaires") val questionnaires: List<ApiModelAssignedQuestionnaire>?,
) {
    /**
     * Compile-time string constants, readable without an instance, for example
     * ApiModelPlayer.BETA_TESTER.
     */
    companion object {
        const val BETA_TESTER = "beta-tester"
        const val RESET_ACTIVITY_CACHE = "reset-activity-cache"
        const val TRIGGER_APPLICATION_RATING_NOTIFICATION = "trigger-application-rating-notification"
        const val MUST_ACCEPT_TERMS = "must-accept-terms"
    }
}
