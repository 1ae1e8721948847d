/*
 * Converts an API question into a local Question after checking id, then label, then a type that
 * must map to CHOICES, OPEN_ENDED or RATING. Only choice questions parse choices, through
 * ChoiceParser, and only rating questions keep a level. Answer-count bounds that do not fit the
 * parsed choices are set to null rather than reported. Any failed check returns the
 * ParserErrors.report result instead of a Question.
 */
package com.cyravex.questionnaire.models.parser;

import com.cyravex.core_network.models.parser.Parser;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.questionnaire.models.api.response.ApiModelChoice;
import com.cyravex.questionnaire.models.api.response.ApiModelQuestion;
import com.cyravex.questionnaire.models.local.Choice;
import com.cyravex.questionnaire.models.local.Question;
import com.cyravex.questionnaire.models.local.QuestionType;

import java.util.ArrayList;
import java.util.List;


import kotlin.text.StringsKt;

public final class QuestionParser extends Parser<ApiModelQuestion, Question> {
    public static final int $stable = 0;
    public static final QuestionParser INSTANCE = new QuestionParser();

    private QuestionParser() {
        super("QuestionParser");
    }

    public final Object fromApiModel(String assignmentQuestionnaireId, ApiModelQuestion apiModel) {
        Intrinsics.checkNotNullParameter(assignmentQuestionnaireId, "assignmentQuestionnaireId");
        Intrinsics.checkNotNullParameter(apiModel, "apiModel");
        String relatedInfo = "related questionnaireId:" + assignmentQuestionnaireId;
        if (apiModel.getId() == null || apiModel.getId().length() == 0) {
            return ParserErrors.report(this, apiModel, "id", apiModel.getId(), relatedInfo);
        }
        if (apiModel.getLabel() == null || apiModel.getLabel().length() == 0) {
            return ParserErrors.report(this, apiModel, "label", apiModel.getLabel(), relatedInfo);
        }
        String type = apiModel.getType();
        // A null or blank type never reaches QuestionType.with and stays null, which falls through
        // to the "type" report at the end of the chain.
        QuestionType questionType = (type == null || StringsKt.isBlank(type)) ? null : QuestionType.Companion.with(type);
        List<Choice> choices = new ArrayList<>();
        String levelText = null;
        Integer level = null;
        if (questionType == QuestionType.CHOICES) {
            if (apiModel.getChoices() != null && !apiModel.getChoices().isEmpty()) {
                for (ApiModelChoice apiModelChoice : apiModel.getChoices()) {
                    // The question's id, not the questionnaire id, is passed as each choice's
                    // context.
                    Object result = ChoiceParser.INSTANCE.fromApiModel(apiModel.getId(), apiModelChoice);
                    // a failed parse result counts as a missing choice
                    Choice choice = result instanceof kotlin.Result.Failure ? null : (Choice) result;
                    if (choice == null) {
                        // One bad choice rejects the whole question, reported under "choices" with
                        // the full model text as the value.
                        return ParserErrors.report(INSTANCE, apiModel, "choices", apiModel.toString(), relatedInfo);
                    }
                    choices.add(choice);
                }
            } else {
                // A choice question with a null or empty choice list is rejected as well.
                return ParserErrors.report(this, apiModel, "choices", apiModel.toString(), relatedInfo);
            }
        } else if (questionType == QuestionType.OPEN_ENDED) {
            // open-ended questions have neither choices nor a level
        } else if (questionType == QuestionType.RATING) {
            if (apiModel.getLevel() != null && apiModel.getLevel().intValue() > 0) {
                level = apiModel.getLevel();
            } else {
                if (apiModel.getLevel() != null) {
                    levelText = apiModel.getLevel().toString();
                }
                // Level must be positive: a level of 0 is reported with the text "0", an absent
                // level with null.
                return ParserErrors.report(this, apiModel, "level", levelText, relatedInfo);
            }
        } else {
            return ParserErrors.report(this, apiModel, "type", apiModel.getType(), relatedInfo);
        }
        // Free choice and multiple choice count only for CHOICES questions and only when the API
        // value is exactly TRUE; null means false.
        boolean withFreeChoice = questionType == QuestionType.CHOICES && Boolean.TRUE.equals(apiModel.getWithFreeChoice());
        Integer answerValueMinCount = apiModel.getAnswerValueMinCount();
        if (answerValueMinCount != null) {
            int intValue = answerValueMinCount.intValue();
            // Kept only within 1 to the number of parsed choices; for open-ended and rating
            // questions the list is empty, so any minimum becomes null.
            if (!(intValue > 0 && intValue <= choices.size())) {
                answerValueMinCount = null;
            }
        }
        // a free choice adds one more possible answer
        int maxCountLimit = withFreeChoice ? choices.size() + 1 : choices.size();
        Integer answerValueMaxCount = apiModel.getAnswerValueMaxCount();
        if (answerValueMaxCount != null) {
            int intValue = answerValueMaxCount.intValue();
            // Lower bound is the kept minimum, or 1 without one. Example: 3 choices with free
            // choice give a limit of 4, so with minimum 2 a maximum of 4 stays and 5 becomes null;
            // with no choices the limit is 0 and the maximum is always dropped.
            if (!((answerValueMinCount != null ? answerValueMinCount.intValue() : 1) <= intValue && intValue <= maxCountLimit)) {
                answerValueMaxCount = null;
            }
        }
        String id = apiModel.getId();
        String label = apiModel.getLabel();
        boolean withMultipleChoice = questionType == QuestionType.CHOICES && Boolean.TRUE.equals(apiModel.getWithMultipleChoice());
        Boolean optional = apiModel.getOptional();
        boolean isOptional = optional != null ? optional.booleanValue() : false;
        return new Question(id, questionType, label, choices, withMultipleChoice, withFreeChoice, answerValueMinCount, answerValueMaxCount, level, isOptional);
    }
}
