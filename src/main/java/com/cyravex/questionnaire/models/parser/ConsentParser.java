/*
 * Turns an API consent model into a local Consent through the shared INSTANCE, since the
 * constructor is private. The questionnaire id is not stored; it only enriches the error context
 * as "related questionnaireId:" followed by the id.
 */
package com.cyravex.questionnaire.models.parser;

import com.cyravex.core_network.models.parser.Parser;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.questionnaire.models.api.response.ApiModelConsent;
import com.cyravex.questionnaire.models.local.Consent;

public final class ConsentParser extends Parser<ApiModelConsent, Consent> {
    public static final int $stable = 0;
    public static final ConsentParser INSTANCE = new ConsentParser();

    private ConsentParser() {
        super("ConsentParser");
    }

    /**
     * Only the description is required. When it is null or empty, the ParserErrors.report result
     * is returned instead of a Consent.
     */
    public final Object fromApiModel(String questionnaireId, ApiModelConsent apiModel) {
        Intrinsics.checkNotNullParameter(questionnaireId, "questionnaireId");
        Intrinsics.checkNotNullParameter(apiModel, "apiModel");
        // A valid description yields a Consent whose second argument is always false here.
        return (apiModel.getDescription() == null || apiModel.getDescription().length() == 0) ? ParserErrors.report(this, apiModel, "description", apiModel.getDescription(), "related questionnaireId:" + questionnaireId) : new Consent(apiModel.getDescription(), false);
    }
}
