package com.cyravex.core_ui.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter that drops emoji from typed or pasted text: symbols of the Unicode "other symbol"
 * category, characters outside the basic plane and the joiners and variation selectors that glue
 * emoji sequences. Other text passes unchanged.
 */
class EmojiFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val kept = StringBuilder()
        var removed = false
        var i = start
        while (i < end) {
            val codePoint = Character.codePointAt(source, i)
            val isEmoji = Character.getType(codePoint) == Character.OTHER_SYMBOL.toInt() ||
                Character.isSupplementaryCodePoint(codePoint) ||
                codePoint == 0x200D || codePoint in 0xFE00..0xFE0F
            if (isEmoji) {
                removed = true
            } else {
                kept.appendCodePoint(codePoint)
            }
            i += Character.charCount(codePoint)
        }
        // null keeps the source as typed.
        return if (removed) kept else null
    }
}
