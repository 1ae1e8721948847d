/*
 * Parcelable questionnaire assignment holding its contexts and an epoch-millisecond time before
 * which it is not yet due.
 */
package com.cyravex.player.models.local

import android.os.Parcelable

import com.cyravex.core_common.network.models.local.QuestionnaireContext

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
data class AssignedQuestionnaire(
    val assignmentId: String,
    val contexts: List<QuestionnaireContext>,
    val minDateToShow : Long,
) : Parcelable{

    /**
     * True only when the current time in milliseconds is strictly past minDateToShow; an equal
     * time gives false.
     */
    fun isDateConditionOk() : Boolean{
        return minDateToShow < Date().time
    }

    companion object
}
