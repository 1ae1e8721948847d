package com.cyravex.core_network.models.parser;

import com.cyravex.onboarding.ui.register.NullChecks;

public abstract class ParentApiModelParser<T, U> extends Parser<T, U> {

    public abstract Object fromApiModel_IoAF18A(T toParse);

    /**
     * Java runs super() first, so the superclass receives parserName before this null check can
     * reject it.
     */
    public ParentApiModelParser(String parserName) {
        super(parserName);
        NullChecks.checkParameterNotNull(parserName, "parserName");
    }
}
