/*
 * Validates an API outro model and converts it into a local Outro, following the same rules as the
 * intro parser; callers reach it through the singleton INSTANCE, as the constructor is private.
 */
package com.cyravex.questionnaire.models.parser;

import com.cyravex.core_network.models.parser.Parser;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.questionnaire.models.api.response.ApiModelOutro;
import com.cyravex.questionnaire.models.local.Outro;

public final class OutroParser extends Parser<ApiModelOutro, Outro> {
    public static final int $stable = 0;
    public static final OutroParser INSTANCE = new OutroParser();

    private OutroParser() {
        super("OutroParser");
    }

    public final Object fromApiModel(String questionnaireId, ApiModelOutro apiModelOutro) {
        Intrinsics.checkNotNullParameter(questionnaireId, "questionnaireId");
        Intrinsics.checkNotNullParameter(apiModelOutro, "apiModelOutro");
        // Both title and description must be non-null and non-empty; title is checked first, so an
        // outro lacking both is reported only under "title". A failure returns the
        // ParserErrors.report result in place of an Outro.
        return (apiModelOutro.getTitle() == null || apiModelOutro.getTitle().length() == 0) ? ParserErrors.report(this, apiModelOutro, "title", apiModelOutro.getTitle(), "related questionnaireId:" + questionnaireId) : (apiModelOutro.getDescription() == null || apiModelOutro.getDescription().length() == 0) ? ParserErrors.report(this, apiModelOutro, "description", apiModelOutro.getDescription(), "related questionnaireId:" + questionnaireId) : new Outro(apiModelOutro.getTitle(), apiModelOutro.getDescription());
    }
}
