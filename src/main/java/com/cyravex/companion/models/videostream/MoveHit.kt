/*
 * Holds one move result that Gson decodes from JSON with hyphenated keys. parse reports a decoding
 * failure and returns null. status turns the raw integer type into an enum.
 */
package com.cyravex.companion.models.videostream

import com.google.gson.annotations.SerializedName
import com.google.gson.Gson

data class MoveHit(
	@SerializedName("type")
    var type: Int,
    @SerializedName("frame-index")
    var frameIndex: Int,
    @SerializedName("frame-time")
    var frameTime: Float
) {
    enum class Type(val type: Int) {
        CORRECT(0),
        INCORRECT(1);

        companion object {
            val mapping = mapOf(
                CORRECT.type to CORRECT,
                INCORRECT.type to INCORRECT
            )

            fun with(type: Int): Type {
                // Any code other than 0 counts as INCORRECT; for example, type 7 gives INCORRECT.
                return mapping[type] ?: INCORRECT
            }
        }
    }

    companion object {
        fun parse(string: String): MoveHit? {
            return try {
                Gson().fromJson(string, MoveHit::class.java)
            }
            catch (error: Throwable ) {
                com.cyravex.core_common.utils.CrashUtils.reportException(error)
                null
            }
        }
    }

    val status: Type
        get() = Type.with(type)
}
