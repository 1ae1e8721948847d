package com.cyravex.core_common.network.errors

import com.google.gson.Gson
import com.cyravex.core_common.network.models.api.response.CustomBodyError
import retrofit2.HttpException
import timber.log.Timber

/**
 * Parse cause HttpException error to provide a parsed custom error body.
 */
class CyravexApiError(cause: Throwable) : Throwable(cause) {

    var httpException: HttpException? = null
        private set

    var cyravexCustomBodyError: CustomBodyError? = null
        private set

    /**
     * Any failure here is only logged, so building this error never throws; both properties then
     * stay null.
     */
    init {
        try {
            if (cause is HttpException) {
                httpException = cause
                cyravexCustomBodyError = parseHttpCyravexException(cause)
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    /**
     * Parse the HTTP response to retrieve a cyravex error body
     * @param throwable : the thrown exception.
     * @return the parsed body or null.
     */
    private fun parseHttpCyravexException(throwable: Throwable): CustomBodyError? {
        var returnedError: CustomBodyError? = null
        try {
            if (throwable is HttpException) {
                // The body can be read only once, so later reads of this same response get
                // nothing.
                val error = throwable.response()?.errorBody()?.string()

                Timber.e("Cyravex error parser : $error")

                // The body must be a JSON array. Only its first element is kept, and an empty
                // array gives null. A missing body or non-array JSON ends in the catch below and
                // gives null.
                val listError = Gson().fromJson(error, Array<CustomBodyError>::class.java)
                returnedError = listError.toList().firstOrNull()
            }
        } catch (t: Throwable) {
            Timber.e("Fail to parse Cyravex error")
        }
        return returnedError
    }
}
