/*
 * Turns a failure into yes/no HTTP status checks. Each public method unwraps the throwable with
 * convertException, reads the response code and compares it with fixed values. Only an
 * HttpException or a CyravexApiError can ever match.
 */
package com.cyravex.core_network.network.errors

import com.cyravex.core_common.network.errors.CyravexApiError
import retrofit2.HttpException

class OauthErrorChecker {

    /**
     * Unwraps a CyravexApiError to its HttpException. Any other throwable yields null, so every
     * check below returns false.
     */
    private fun convertException(t: Throwable): HttpException? = when(t) {
            is HttpException -> t
            is CyravexApiError -> t.httpException
            else -> null
        }

    fun invalidAccessToken(t: Throwable): Boolean = convertException(t)?.code()?.equals(401) ?: false

    /**
     * Either 400 or 401 counts here, so a 401 makes both this check and invalidAccessToken true.
     */
    fun invalidRefreshToken(t: Throwable): Boolean = (convertException(t)?.code()?.equals(400) ?: false) || (convertException(t)?.code()?.equals(401) ?: false)

    fun forbiddenRequest(t: Throwable): Boolean = convertException(t)?.code()?.equals(403) ?: false

    fun serviceUnavailableRequest(t: Throwable): Boolean = convertException(t)?.code()?.equals(503) ?: false

}
