package com.cyravex.questionnaire.models.parser;

import com.cyravex.core_common.utils.CrashUtils;
import com.cyravex.core_network.models.parser.Parser;
import com.cyravex.core_network.models.parser.ParsingException;

import kotlin.ResultKt;

/**
 * Parser.reportError for the Java parsers of this package: the parsing error is reported, and the
 * failure stands in place of the parsed value (a Result.Failure, as the callers test with instanceof).
 */
final class ParserErrors {

    private ParserErrors() {
    }

    static <T> Object report(Parser<T, ?> parser, T apiModel, String fieldName, String reason, String error) {
        ParsingException e = parser.formatFullParsingException(apiModel, fieldName, reason, error, apiModel.getClass().getName());
        CrashUtils.INSTANCE.reportException(e);
        return ResultKt.createFailure(e);
    }
}
