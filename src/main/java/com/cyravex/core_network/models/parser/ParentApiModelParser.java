/*
 * Abstract parser base whose subclasses turn an API model of type T into an object through
 * fromApiModel.
 */
package com.cyravex.core_network.models.parser;

import kotlin.jvm.internal.Intrinsics;

public abstract class ParentApiModelParser<T, U> extends Parser<T, U> {

    public abstract Object fromApiModel(T toParse);

    public ParentApiModelParser(String parserName) {
        super(parserName);
        // Runs after the super call, so Parser receives parserName before this null check.
        Intrinsics.checkNotNullParameter(parserName, "parserName");
    }
}
