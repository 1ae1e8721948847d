package com.cyravex.assessments.models.local.results

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Results of supervised assessment requirements: step test, flexibility, balance, arm bending.
 * Any item can be null.
 */
@Parcelize
data class SupervisedAssessmentResults(
    val date: Long?,
    val armBendingTestResult: ArmBendingTestResult?,
    val balanceTestResult: BalanceTestResult?,
    val flexibilityTestResult: FlexibilityTestResult?,
    val stepTestResult: StepTestResult?,
) : Parcelable {
    /**
     * Empty companion object so that functions can be declared as extensions on it.
     */
    companion object
}
