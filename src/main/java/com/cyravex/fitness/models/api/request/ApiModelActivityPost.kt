/*
 * Request body for posting activity data: per-day step and move-minute totals plus individually
 * timed activities. Gson maps each property to the hyphenated JSON key in its SerializedName
 * annotation.
 */
package com.cyravex.fitness.models.api.request

import com.google.gson.annotations.SerializedName

data class ApiModelActivityPost(
    @SerializedName("dailies")
    var dailies: List<ApiModelActivityPost.Daily>,

    @SerializedName("activities")
    var activities : List<Activity>
) {

    data class Daily(
        @SerializedName("date") var date: String,
        @SerializedName("steps") var steps: Int,
        @SerializedName("raw-steps") var rawSteps: Int,
        @SerializedName("manual-steps") var manualSteps: Int,
        @SerializedName("move-minutes") var moveMinutes: Int,
        @SerializedName("manual-move-minutes") var manualMoveMinutes: Int,
        @SerializedName("cheat-steps") var cheatSteps: Int?,
        @SerializedName("googlefit-steps") var googleFitSteps: Int
    ) {
        /**
         * Starts a day with every count at zero and cheatSteps null; Gson omits null fields unless
         * serializeNulls is enabled, so "cheat-steps" is then absent.
         */
        constructor(date: String) : this(date, 0, 0, 0, 0, 0, null, 0)

        companion object
    }

    data class Activity(
        @SerializedName("uid") var uid: String,
        @SerializedName("start-date") var  startDate: String,
        @SerializedName("end-date") var endDate: String,
        @SerializedName("steps") var steps: Int,
        @SerializedName("type") var type: String,
        @SerializedName("source") var source: String
    ) {
        /**
         * Leaves uid, type and source empty and steps zero; only the two dates are set.
         */
        constructor(startDate: String, endDate: String) : this ("", startDate, endDate, 0, "", "")
    }
}
