/*
 * Validates an API intro model and converts it to a local Intro, used through the singleton
 * INSTANCE. Null arguments fail at the Intrinsics checks before any field is read.
 */
package com.cyravex.questionnaire.models.parser;

import com.cyravex.core_network.models.parser.Parser;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.questionnaire.models.api.response.ApiModelIntro;
import com.cyravex.questionnaire.models.local.Intro;

public final class IntroParser extends Parser<ApiModelIntro, Intro> {
    public static final int $stable = 0;
    public static final IntroParser INSTANCE = new IntroParser();

    private IntroParser() {
        super("IntroParser");
    }

    public final Object fromApiModel(String questionnaireId, ApiModelIntro apiModel) {
        Intrinsics.checkNotNullParameter(questionnaireId, "questionnaireId");
        Intrinsics.checkNotNullParameter(apiModel, "apiModel");
        // Title is checked first, so a model missing both fields is reported only for "title"; the
        // questionnaire id appears only in the error context, never in the Intro.
        return (apiModel.getTitle() == null || apiModel.getTitle().length() == 0) ? ParserErrors.report(this, apiModel, "title", apiModel.getTitle(), "related questionnaireId:" + questionnaireId) : (apiModel.getDescription() == null || apiModel.getDescription().length() == 0) ? ParserErrors.report(this, apiModel, "description", apiModel.getDescription(), "related questionnaireId:" + questionnaireId) : new Intro(apiModel.getTitle(), apiModel.getDescription());
    }
}
