/*
 * Converts an API questionnaire model into QuestionnaireDetails, failing through reportError when
 * the id or the questions are unusable. Each part is parsed with the questionnaire id passed
 * along. The intro, outro and consents are lenient: unusable ones are dropped.
 */
package com.cyravex.questionnaire.models.parser

import com.cyravex.core_network.models.parser.ParentApiModelParser
import com.cyravex.questionnaire.models.api.response.ApiModelQuestionnaireDetails
import com.cyravex.questionnaire.models.local.Consent
import com.cyravex.questionnaire.models.local.Intro
import com.cyravex.questionnaire.models.local.Outro
import com.cyravex.questionnaire.models.local.Question
import com.cyravex.questionnaire.models.local.QuestionnaireDetails

object QuestionnaireDetailsParser
    : ParentApiModelParser<ApiModelQuestionnaireDetails, QuestionnaireDetails>(
    "QuestionnaireDetailsParser"
) {
    override fun fromApiModel(apiModel: ApiModelQuestionnaireDetails): Result<QuestionnaireDetails> {
        // Null and empty ids both fail before any question is parsed.
        if (apiModel.id.isNullOrEmpty()) {
            return reportError(apiModel, "id", apiModel.id)
        }

        val questions = mutableListOf<Question>()
        apiModel.questions?.forEach {
            // A single unparsable question invalidates the whole questionnaire
            val question = QuestionParser.INSTANCE.fromApiModel(apiModel.id, it) as? Question
            // Any parser result that does not cast to Question takes this path.
            if (question == null) {
                return reportError(apiModel, "questions", apiModel.questions.toString())
            }

            questions.add(question)
        }

        // Catches both a null and an empty questions list, so a successful result always has at
        // least one question.
        if (questions.isEmpty()) {
            return reportError(apiModel, "questions", "${apiModel.questions}")
        }

        // An intro that does not cast to Intro becomes null rather than failing; the outro follows
        // the same rule.
        val introduction = apiModel.introduction?.let {
            IntroParser.INSTANCE.fromApiModel(apiModel.id, it) as? Intro
        }

        val outroduction = apiModel.outroduction?.let {
            OutroParser.INSTANCE.fromApiModel(apiModel.id, it) as? Outro
        }

        // Consents that do not cast are skipped, and a missing list becomes an empty list rather
        // than null.
        val consents = apiModel.consents?.mapNotNull {
            ConsentParser.INSTANCE.fromApiModel(apiModel.id, it) as? Consent
        }?.toList() ?: emptyList()

        // A duration of zero or less, such as 0, is stored as null.
        return Result.success(
            QuestionnaireDetails(
                id = apiModel.id,
                questions = questions,
                introduction = introduction,
                outroduction = outroduction,
                consents = consents,
                duration = (apiModel.duration?.takeIf { it > 0 })
            )
        )
    }
}
