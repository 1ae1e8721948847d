/*
 * Builds ParsingException values that carry the parser's name, the failing field, a reason, an
 * error text and a description of the model. reportError passes the exception to
 * CrashUtils.reportException and hands the same instance back to the caller as a failed Result of
 * U.
 */
package com.cyravex.core_network.models.parser

import com.cyravex.core_common.utils.CrashUtils

abstract class Parser<T : Any, U>(private val parserName: String) {

    fun formatFullParsingException(
        apiModel: T,
        fieldName: String,
        reason: String?,
        error: String? = "",
        modelName: String = apiModel.javaClass.name
    ): ParsingException {

        return ParsingException(
            parserName,
            fieldName,
            reason,
            error,
            objectParsingDescription(apiModel, modelName)
        )
    }

    /**
     * Subclasses can override this to control how a model appears in the exception. By default it
     * joins the model name and the model's toString with a colon.
     */
    open fun objectParsingDescription(apiModel: T, modelName: String): String {
        return "$modelName:$apiModel"
    }

    /**
     * Reports the parsing error and returns it as a failed [Result].
     */
    fun reportError(
        apiModel: T,
        fieldName: String,
        reason: String?,
        error: String? = ""
    ): Result<U> {
        // modelName is left at its default here, which is the model's runtime class name.
        val e: ParsingException = formatFullParsingException(apiModel, fieldName, reason, error)
        CrashUtils.reportException(e)
        return Result.failure(e)
    }
}
