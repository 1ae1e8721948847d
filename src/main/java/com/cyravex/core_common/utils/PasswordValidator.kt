package com.cyravex.core_common.utils

object PasswordValidator {
    /**
     * At least eight characters with one letter and one digit ([RegexUtils.regexPassword]).
     */
    fun isValid(password: String): Boolean = RegexUtils.regexPassword.matches(password)
}
