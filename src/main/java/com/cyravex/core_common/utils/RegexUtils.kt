package com.cyravex.core_common.utils

import android.util.Patterns
import java.util.regex.Pattern

object RegexUtils {

    /**
     * Regular expression for mail.
     */
    val patternEmail: Pattern = Patterns.EMAIL_ADDRESS

    /**
     * Regular expression for the password with a minimum of eight characters, at least one letter
     * and one number
     */
    val regexPassword = Regex(pattern = "^(?=.*[A-Za-z])(?=.*[0-9]).{8,}\$")

    /** Regular expression for the firstName.
     * alphabeticCharacter =>  "\\p{L}"
     * numericCharacter =>  "\\p{N}"
     * punctuationCharacters =>   "\\p{P}"
     * spacecharacters =>  "\\p{Z}"
     */
    val regexName = Regex(
        pattern = "[\\p{L}\\p{N}\\p{P}\\p{Z}]+"
    )

    /**
     * Shares the regexName instance, so changing regexName also changes first-name checks.
     */
    val regexFirstName = regexName
}
