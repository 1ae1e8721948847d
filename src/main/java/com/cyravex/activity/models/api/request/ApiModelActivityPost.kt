/*
 * Describes a Gson request body of per-day step totals plus individual activity records, with each
 * JSON key set by its SerializedName.
 */
package com.cyravex.activity.models.api.request

import com.google.gson.annotations.SerializedName

data class ApiModelActivityPost(
        @SerializedName("dailies") val dailies: List<Daily>,
        @SerializedName("activities") val activities: List<Activity>
) {
    /**
     * One entry per day, with the date kept as a plain string; only cheatSteps is nullable, and by
     * default Gson leaves it out of the JSON when it is null.
     */
    data class Daily(
            @SerializedName("date") val date: String,
            @SerializedName("steps") val steps: Int,
            @SerializedName("raw-steps") val rawSteps: Int,
            @SerializedName("manual-steps") val manualSteps: Int,
            @SerializedName("move-minutes") val moveMinutes: Int,
            @SerializedName("manual-move-minutes") val manualMoveMinutes: Int,
            @SerializedName("cheat-steps") val cheatSteps: Int?,
            @SerializedName("google-steps") val googleSteps: Int
    ) {
        companion object
    }

    /**
     * A single activity interval, with start and end dates as strings and the steps counted in it.
     */
    data class Activity(
            @SerializedName("uid") val uid: String,
            @SerializedName("start-date") val startDate: String,
            @SerializedName("end-date") val endDate: String,
            @SerializedName("steps") val steps: Int,
            @SerializedName("type") val type: String,
            @SerializedName("source") val source: String
    ) {
        companion object
    }

    companion object
}
