/*
 * Request body that Gson serializes for QAAP results: seven boolean answers under the keys q1 to
 * q7, a consent flag, and an optional passthrough reason sent under a hyphenated key.
 */
package com.cyravex.companion.models.api.request

import com.google.gson.annotations.SerializedName

data class ApiModelTestQaapResultsPost(
    @SerializedName("passthrough-reason")
    var passthroughReason: String?,

    @SerializedName("q1")
    var question1: Boolean,

    @SerializedName("q2")
    var question2: Boolean,

    @SerializedName("q3")
    var question3: Boolean,

    @SerializedName("q4")
    var question4: Boolean,

    @SerializedName("q5")
    var question5: Boolean,

    @SerializedName("q6")
    var question6: Boolean,

    @SerializedName("q7")
    var question7: Boolean,

    @SerializedName("consent")
    var consent: Boolean,
)
{
    /**
     * Pairs each constant with a hyphenated string in value. Because passthroughReason is a plain
     * nullable String, Gson writes whatever string is stored there, not an enum name.
     */
    enum class PassThroughReason(val value: String){
        GotMedicalAdvice("got-medical-advice"),
        WaitDoctor("waiting-medical-advice"),
        GotContraindicatedAdvice("contraindicated-medical-advice")
    }
}
