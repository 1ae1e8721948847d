/*
 * Holds one occlusion change that Gson decodes from hyphenated JSON keys. parse reports a failed
 * decode and returns null. status turns the integer type into STARTING or ENDING.
 */
package com.cyravex.companion.models.videostream

import com.google.gson.annotations.SerializedName
import com.google.gson.Gson

data class OcclusionHit (
		@SerializedName("type")
    var type: Int,
    @SerializedName("frame-index")
    var frameIndex: Int,
    @SerializedName("frame-time")
    var frameTime: Float
) {
    enum class Type(val type: Int) {
        ENDING(0),
        STARTING(1);

        companion object {
            val mapping = mapOf(
						    ENDING.type to ENDING,
						    STARTING.type to STARTING
            )

            fun with(type: Int): Type {
                // Any code other than 1 reads as ENDING; for example, type 5 gives ENDING rather
                // than an error.
                return mapping[type] ?: ENDING
            }
        }
    }

    companion object {
        fun parse(string: String): OcclusionHit? {
            return try {
                Gson().fromJson(string, OcclusionHit::class.java)
            }
            catch (error: Throwable) {
                com.cyravex.core_common.utils.CrashUtils.reportException(error)
                null
            }
        }
    }

    val status: Type
        get() = Type.with(type)
}
