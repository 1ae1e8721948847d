/*
 * Holds a session's totals, frame count, processing time and stop reason, decoded by Gson from
 * hyphenated JSON keys. parse reports any failure and returns null.
 */
package com.cyravex.companion.models.videostream

import com.google.gson.annotations.SerializedName
import com.google.gson.Gson

data class SessionSummary (
    @SerializedName("test-uid")
    var testUid: String,
    @SerializedName("total-cnt")
    var totalCnt: Int,
    @SerializedName("correct-cnt")
    var correctCnt: Int,
    @SerializedName("occlusion-cnt")
    var occlusionCnt: Int,
    @SerializedName("num-frames")
    var numFrames: Int,
    @SerializedName("time-processed")
    var timeProcessed: Float,
    @SerializedName("stop-reason")
    var stopReason: Int
) {
	companion object {
		fun parse(string: String): SessionSummary? {
			return try {
				// Gson matches fields by their SerializedName keys, not by the Kotlin property
				// names.
				Gson().fromJson(string, SessionSummary::class.java)
			}
			catch (error: Throwable) {
				com.cyravex.core_common.utils.CrashUtils.reportException(error)
				null
			}
		}
	}
}
