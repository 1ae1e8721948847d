package com.cyravex.questionnaire.models.parser;

import com.cyravex.core_network.models.parser.Parser;
import com.cyravex.onboarding.ui.register.SharedHelpers;
import com.cyravex.questionnaire.models.api.response.ApiModelOutro;
import com.cyravex.questionnaire.models.local.Outro;

public final class OutroParser extends Parser<ApiModelOutro, Outro> {
    public static final int $stable = 0;
    public static final OutroParser INSTANCE = new OutroParser();

    private OutroParser() {
        super("OutroParser");
    }

    /**
     * This follows the same rule as IntroParser, title first and then description. The not-null
     * check here names "apiModelOutro" rather than "apiModel".
     */
    public final Object fromApiModel_gIAlu_s(String questionnaireId, ApiModelOutro apiModelOutro) {
        SharedHelpers.checkParameterNotNull(questionnaireId, "questionnaireId");
        SharedHelpers.checkParameterNotNull(apiModelOutro, "apiModelOutro");
        return (apiModelOutro.getTitle() == null || apiModelOutro.getTitle().length() == 0) ? reportError_BWLJW6A(apiModelOutro, "title", apiModelOutro.getTitle(), "related questionnaireId:" + questionnaireId) : (apiModelOutro.getDescription() == null || apiModelOutro.getDescription().length() == 0) ? reportError_BWLJW6A(apiModelOutro, "description", apiModelOutro.getDescription(), "related questionnaireId:" + questionnaireId) : new Outro(apiModelOutro.getTitle(), apiModelOutro.getDescription());
    }
}
