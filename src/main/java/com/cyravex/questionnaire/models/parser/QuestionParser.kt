/*
 * Turns an ApiModelQuestion into a local Question wrapped in a Result. It checks id, label and
 * type, and for CHOICES questions it parses each choice through Choice.fromApiModelChoice. It then
 * keeps the min and max answer counts only when they fit the parsed choices. Every rejection goes
 * through reportError, which reports a "QuestionParser" ParsingException to CrashUtils and returns
 * it as a failure.
 */
package com.cyravex.questionnaire.models.parser

import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_network.models.parser.ParsingException
import com.cyravex.questionnaire.models.api.response.ApiModelQuestion
import com.cyravex.questionnaire.models.local.Choice
import com.cyravex.questionnaire.models.local.Question
import com.cyravex.questionnaire.models.local.QuestionType

fun formatQuestionParsingException(
    questionnaireId: String,
    apiModelQuestion: ApiModelQuestion,
    fieldName: String,
    fieldValue: String?,
    reason: String = "",
): ParsingException {
    // Unlike the other parsers, otherDetails holds only the question id; the choices checks pass
    // the whole model as fieldValue instead.
    return ParsingException(
        "QuestionParser",
        fieldName,
        fieldValue,
        reason,
        otherDetails = "questionnaireId : $questionnaireId, questionId : ${apiModelQuestion.id}",
    )
}

fun reportError(
    questionnaireId: String,
    apiModelQuestion: ApiModelQuestion,
    fieldName: String,
    fieldValue: String?,
    reason: String = "",
): Result<Question> {
    val exception = formatQuestionParsingException(
        questionnaireId = questionnaireId,
        apiModelQuestion = apiModelQuestion,
        fieldName = fieldName,
        fieldValue = fieldValue,
        reason = reason,
    )
    CrashUtils.reportException(exception)
    return Result.failure(exception)
}

fun Question.Companion.fromApiModelQuestion(
    questionnaireId: String,
    apiModelQuestion: ApiModelQuestion,
): Result<Question> {
    val id = apiModelQuestion.id
    if (id.isNullOrEmpty()) {
        return reportError(questionnaireId, apiModelQuestion, "id", apiModelQuestion.id)
    }
    val label = apiModelQuestion.label
    if (label.isNullOrEmpty()) {
        return reportError(questionnaireId, apiModelQuestion, "label", label.toString())
    }
    // A null or blank type becomes null and falls to the else branch below, as does any value that
    // QuestionType.with maps to neither CHOICES nor OPEN_ENDED.
    val type = apiModelQuestion.type.takeUnless { it.isNullOrBlank() }?.let { QuestionType.with(it) }

    val choices = mutableListOf<Choice>()
    when (type) {
        QuestionType.CHOICES -> {
            val apiModelChoices = apiModelQuestion.choices
            if (apiModelChoices.isNullOrEmpty()) {
                return reportError(
                    questionnaireId,
                    apiModelQuestion,
                    "choices",
                    apiModelQuestion.toString(),
                )
            }
            // One bad choice fails the whole question. It is then reported twice, once by the
            // choice parser and once here.
            for (apiModelChoice in apiModelChoices) {
                // Choice errors are reported against the question id
                val choice = Choice.fromApiModelChoice(id, apiModelChoice).getOrNull()
                    ?: return reportError(
                        questionnaireId,
                        apiModelQuestion,
                        "choices",
                        apiModelQuestion.toString(),
                    )
                choices.add(choice)
            }
        }

        QuestionType.OPEN_ENDED -> {}
        else -> {
            return reportError(questionnaireId, apiModelQuestion, "type", apiModelQuestion.type)
        }
    }

    // A null flag counts as false, and open-ended questions never get a free choice;
    // withMultipleChoice below follows the same rule.
    val withFreeChoice = if (type == QuestionType.CHOICES) {
        apiModelQuestion.withFreeChoice ?: false
    } else {
        false
    }
    // The minimum must lie in 1..choices.size and ignores the free choice. With 3 choices and a
    // free choice, a minimum of 4 becomes null. For open-ended questions the list is empty, so the
    // minimum is always null.
    var minAnswer = apiModelQuestion.answerValueMinCount
        ?.takeIf { it > 0 && it <= choices.size }
    var maxAnswer = apiModelQuestion.answerValueMaxCount
        ?.takeIf {
            // The free choice adds one slot, and the max must be at least the min, or at least 1
            // when the min is null. With 3 choices, free choice on and min 2, a max of 4 is kept,
            // while 5 or 1 becomes null.
            val maxChoiceCount = if (withFreeChoice) choices.size + 1 else choices.size
            it >= (minAnswer ?: 1) && it <= maxChoiceCount
        }

    return Result.success(
        Question(
            id = id,
            type = type,
            label = label,
            choices = choices,
            withMultipleChoice = if (type == QuestionType.CHOICES) {
                apiModelQuestion.withMultipleChoice ?: false
            } else {
                false
            },
            withFreeChoice = withFreeChoice,
            minAnswerChoices = minAnswer,
            maxAnswerChoices = maxAnswer,
        )
    )
}
