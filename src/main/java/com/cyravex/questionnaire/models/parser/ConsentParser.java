package com.cyravex.questionnaire.models.parser;

import com.cyravex.core_network.models.parser.Parser;
import com.cyravex.onboarding.ui.register.SharedHelpers;
import com.cyravex.questionnaire.models.api.response.ApiModelConsent;
import com.cyravex.questionnaire.models.local.Consent;

public final class ConsentParser extends Parser<ApiModelConsent, Consent> {
    public static final int $stable = 0;
    public static final ConsentParser INSTANCE = new ConsentParser();

    private ConsentParser() {
        super("ConsentParser");
    }

    /**
     * Only the description is required. When it is null or empty, the reportError_BWLJW6A result
     * is returned instead of a Consent.
     */
    public final Object fromApiModel_gIAlu_s(String questionnaireId, ApiModelConsent apiModel) {
        SharedHelpers.checkParameterNotNull(questionnaireId, "questionnaireId");
        SharedHelpers.checkParameterNotNull(apiModel, "apiModel");
        return (apiModel.getDescription() == null || apiModel.getDescription().length() == 0) ? reportError_BWLJW6A(apiModel, "description", apiModel.getDescription(), "related questionnaireId:" + questionnaireId) : new Consent(apiModel.getDescription(), false, 2, null);
    }
}
