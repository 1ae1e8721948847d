package com.cyravex.core_common.utils

import java.util.regex.Pattern

object ValidationUtils {
    /**
     * The same pattern as [RegexUtils.patternEmail].
     */
    val EMAIL_PATTERN: Pattern = RegexUtils.patternEmail
}
