/*
 * Groups the supervised tests' results with their "date", and Gson fills each nested object from
 * its hyphenated key, so any of them may be null.
 */
package com.cyravex.assessments.models.api.response.results

import com.google.gson.annotations.SerializedName

data class ApiModelSupervisedResults(
    @SerializedName("date") val date: Long?,

    @SerializedName("arm-bending-test") val armBendingTestResult: ApiModelArmBendingTestResult?,
    @SerializedName("balance-test") val balanceTestResult: ApiModelBalanceTestResult?,
    @SerializedName("flexibility-test") val flexibilityTestResult: ApiModelFlexibilityTestResult?,
    @SerializedName("step-test") val stepTestResult: ApiModelStepTestResult?,
)
