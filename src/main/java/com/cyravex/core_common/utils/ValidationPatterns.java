/*
 * Holds regular expressions for form input: passwords, text made of letters, digits, punctuation
 * and separators, plus Android's built-in email and web-URL patterns.
 */
package com.cyravex.core_common.utils;

import android.util.Patterns;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class ValidationPatterns {
    public static final Regex passwordRegex;
    public static final Regex textCharsRegex;
    public static final Regex defaultTextRegex;
    public static final Pattern emailPattern;
    public static final Pattern webUrlPattern;

    static {
        // Needs eight or more characters with at least one letter and one digit: "abcdefg1"
        // matches, "abcdefgh" fails.
        passwordRegex = new Regex("^(?=.*[A-Za-z])(?=.*[0-9]).{8,}$");
        textCharsRegex = new Regex("[\\p{L}\\p{N}\\p{P}\\p{Z}]+");
        // The same Regex instance as textCharsRegex.
        defaultTextRegex = textCharsRegex;

        Pattern emailPat = android.util.Patterns.EMAIL_ADDRESS;
        Intrinsics.checkNotNullExpressionValue(emailPat, "EMAIL_ADDRESS");
        emailPattern = emailPat;

        Pattern webUrlPat = Patterns.WEB_URL;
        Intrinsics.checkNotNullExpressionValue(webUrlPat, "WEB_URL");
        webUrlPattern = webUrlPat;
    }
}
