/*
 * Bundles the question fragment, a Boolean flag held by reference so that listeners sharing this
 * state see one value, and the loaded details.
 */
package com.cyravex.questionnaire.ui

import com.cyravex.questionnaire.models.local.QuestionnaireDetails
import kotlin.jvm.internal.Ref

class QuestionnaireChoiceState(
    val fragment: QuestionnaireQuestionFragment,
    val multipleChoiceFlag: Ref.BooleanRef,
    val details: QuestionnaireDetails
)
