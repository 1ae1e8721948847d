package com.cyravex.questionnaire.models.parser;

import com.cyravex.core_network.models.parser.Parser;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.questionnaire.models.api.response.ApiModelChoice;
import com.cyravex.questionnaire.models.local.Choice;

public final class ChoiceParser extends Parser<ApiModelChoice, Choice> {
    public static final int $stable = 0;
    public static final ChoiceParser INSTANCE = new ChoiceParser();

    private ChoiceParser() {
        super("ChoiceParser");
    }

    /**
     * The id is checked before the label, so when both are empty only "id" is reported. Each
     * failure returns the ParserErrors.report result instead of a Choice.
     */
    public final Object fromApiModel(String questionnaireId, ApiModelChoice apiModel) {
        Intrinsics.checkNotNullParameter(questionnaireId, "questionnaireId");
        Intrinsics.checkNotNullParameter(apiModel, "apiModel");
        return (apiModel.getId() == null || apiModel.getId().length() == 0) ? ParserErrors.report(this, apiModel, "id", apiModel.getId(), "related questionnaireId:" + questionnaireId) : (apiModel.getLabel() == null || apiModel.getLabel().length() == 0) ? ParserErrors.report(this, apiModel, "label", apiModel.getLabel(), "related questionnaireId:" + questionnaireId) : new Choice(apiModel.getId(), apiModel.getLabel(), false);
    }
}
