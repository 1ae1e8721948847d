package com.cyravex.core_ui.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class SpannableBuilder extends SpannableStringBuilder {
    public final int spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    public SpannableBuilder(CharSequence charSequence) {
        super(charSequence);
    }

    @Override
    public final SpannableStringBuilder append(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "text");
        super.append(charSequence);
        return this;
    }

    public final void appendTypefaceSpan(CharSequence charSequence, Typeface typeface) {
        Intrinsics.checkNotNullParameter(charSequence, "text");
        super.append(charSequence);
        // The range covers only the appended text. For example, appending 4 chars that bring the
        // length to 10 spans 6 to 10.
        setSpan(new CustomTypefaceSpan(typeface), super.length() - charSequence.length(), super.length(), this.spanFlags);
    }

    // Spans each occurrence of str, or only the first one when firstOnly is set.
    public final void spanOccurrences(String str, SpanProvider spanProvider, boolean firstOnly) {
        Intrinsics.checkNotNullParameter(str, "textToSpan");
        int i = 0;
        while (i != -1) {
            // Re-read on every pass; searching resumes from i, so earlier matches are not spanned
            // again.
            String text = toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            i = kotlin.text.StringsKt.indexOf(text, str, i, false);
            if (i == -1) {
                continue;
            }
            setSpan(spanProvider.getSpan(), i, str.length() + i, this.spanFlags);
            // Moving past the match means spans never overlap.
            i += str.length();
            if (firstOnly) {
                break;
            }
        }
    }

    public final void appendPlain(String str) {
        super.append(str);
    }

    public final void appendSpans(String str, Object... objArr) {
        Intrinsics.checkNotNullParameter(str, "text");
        super.append(str);
        for (Object obj : objArr) {
            // Every given span object covers exactly the newly appended text.
            setSpan(obj, super.length() - str.length(), super.length(), this.spanFlags);
        }
    }

    public SpannableBuilder(String str, Object... objArr) {
        super(str);
        for (Object obj : objArr) {
            // Each given span covers the whole initial text.
            setSpan(obj, 0, super.length(), this.spanFlags);
        }
    }

    public SpannableBuilder(CharSequence charSequence, Typeface typeface) {
        super();
        Intrinsics.checkNotNullParameter(charSequence, "text");
        // The builder starts empty, so the typeface span covers all of the text.
        appendTypefaceSpan(charSequence, typeface);
    }
}
