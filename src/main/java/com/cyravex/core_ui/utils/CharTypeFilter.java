package com.cyravex.core_ui.utils;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class CharTypeFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        Intrinsics.checkNotNullParameter(charSequence, "source");
        Intrinsics.checkNotNullParameter(spanned, "dest");
        // One blocked char rejects the whole insertion: "" drops it, while null keeps the source
        // as typed.
        for (int i5 = i; i5 < i2; i5++) {
            int type = Character.getType(charSequence.charAt(i5));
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
        return null;
    }
}
