/*
 * Input filter that rejects a whole inserted chunk if any character in it is a non-spacing mark, a
 * surrogate half or an other-symbol character, and otherwise keeps the chunk unchanged.
 */
package com.cyravex.core_ui.utils;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class CharTypeFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Each char is checked on its own, so a character stored as a surrogate pair is rejected
        // at its first half.
        for (int index = start; index < end; index++) {
            int type = Character.getType(source.charAt(index));
            if (type == Character.NON_SPACING_MARK) {
                return "";
            }
            boolean blocked = true;
            if (!(type == Character.SURROGATE ? true : type == Character.OTHER_SYMBOL)) {
                blocked = false;
            }
            if (blocked) {
                return "";
            }
        }
        // Returning null keeps the source as it is; the empty-string returns above drop the whole
        // inserted range, not just the offending character.
        return null;
    }
}
