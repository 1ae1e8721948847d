/*
 * Builds styled text piece by piece: each spanned append notes where the new text starts, appends
 * it and spans exactly that range. Every call returns the builder for chaining, and the typeface
 * variants wrap the typeface in a span and pass it on.
 */
package com.cyravex.core_ui.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * A SpannableStringBuilder whose appended parts each carry their own spans. A Typeface is applied
 * through CustomTypefaceSpan.
 */
class Spanny() : SpannableStringBuilder() {

    constructor(text: CharSequence, vararg spans: Any) : this() {
        append(text, *spans)
    }

    constructor(text: CharSequence, typeface: Typeface, vararg spans: Any) : this() {
        append(text, typeface, *spans)
    }

    /**
     * Overridden only to return Spanny, so chained calls keep the subclass type.
     */
    override fun append(text: CharSequence?): Spanny {
        super.append(text)
        return this
    }

    fun append(text: CharSequence, vararg spans: Any): Spanny {
        // Taken before appending: adding "ab" to "xyz" gives start 3, and the spans cover offsets
        // 3 to 5.
        val start = length
        super.append(text)
        // Exclusive at both ends, so text appended later is not pulled into these spans.
        spans.forEach { setSpan(it, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return this
    }

    fun append(text: CharSequence, typeface: Typeface, vararg spans: Any): Spanny =
        append(text, CustomTypefaceSpan(typeface), *spans)
}
