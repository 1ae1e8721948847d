/*
 * Groups the optional results of one assessment under an id, and resultsList gives only the ones
 * that are present.
 */
package com.cyravex.assessments.models.local.results

import com.cyravex.companion.models.local.GarnierResults
import com.cyravex.companion.models.local.IPAQResults
import com.cyravex.companion.models.local.SitToStandResults
import com.cyravex.companion.models.local.TM6Results

data class AssessmentResults(
    val id: String,

    val supervisedResults: SupervisedAssessmentResults?,
    val tM6Results: TM6Results?,
    val sitToStandResults: SitToStandResults?,
    val ipaqResults: IPAQResults?,
    val garnierResults: GarnierResults?,
) {
    companion object {}

    /**
     * Recomputed on each read, it skips nulls and keeps the declared order; when every result is
     * null the list is empty.
     */
    val resultsList: List<Any>
        get() = listOfNotNull(
            supervisedResults,
            tM6Results,
            sitToStandResults,
            ipaqResults,
            garnierResults,
        )

}
