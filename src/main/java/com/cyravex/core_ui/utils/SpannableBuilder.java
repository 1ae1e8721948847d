/*
 * SpannableStringBuilder with helpers that append text and span exactly the appended range, or
 * that span matches of a string already in the buffer. Every span uses SPAN_EXCLUSIVE_EXCLUSIVE,
 * so text inserted later at a span's edges does not join the span.
 */
package com.cyravex.core_ui.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class SpannableBuilder extends SpannableStringBuilder {
    public final int spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    public SpannableBuilder(CharSequence text) {
        super(text);
    }

    @Override
    public final SpannableStringBuilder append(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        super.append(text);
        return this;
    }

    public final void appendTypefaceSpan(CharSequence text, Typeface typeface) {
        Intrinsics.checkNotNullParameter(text, "text");
        super.append(text);
        // The appended range runs from the new length minus text length up to the new length; for
        // example, "Hi " followed by "there" spans 3 to 8.
        setSpan(new CustomTypefaceSpan(typeface), super.length() - text.length(), super.length(), this.spanFlags);
    }

    // Spans each occurrence of textToSpan, or only the first one when firstOnly is set.
    public final void spanOccurrences(String textToSpan, SpanProvider spanProvider, boolean firstOnly) {
        Intrinsics.checkNotNullParameter(textToSpan, "textToSpan");
        int i = 0;
        while (i != -1) {
            String text = toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            // Each search starts after the previous match, so overlapping matches are not spanned:
            // "aa" in "aaa" matches only at 0.
            i = kotlin.text.StringsKt.indexOf(text, textToSpan, i, false);
            if (i == -1) {
                // continue with i == -1 goes back to the loop test, which ends the loop.
                continue;
            }
            // getSpan is called once per match because a single span object set again is moved,
            // not copied, to the new range.
            setSpan(spanProvider.getSpan(), i, textToSpan.length() + i, this.spanFlags);
            i += textToSpan.length();
            if (firstOnly) {
                break;
            }
        }
    }

    public final void appendPlain(String text) {
        super.append(text);
    }

    public final void appendSpans(String text, Object... spans) {
        Intrinsics.checkNotNullParameter(text, "text");
        super.append(text);
        for (Object span : spans) {
            setSpan(span, super.length() - text.length(), super.length(), this.spanFlags);
        }
    }

    /**
     * Each span covers the whole initial text, from 0 to its length.
     */
    public SpannableBuilder(String text, Object... spans) {
        super(text);
        for (Object span : spans) {
            setSpan(span, 0, super.length(), this.spanFlags);
        }
    }

    public SpannableBuilder(CharSequence text, Typeface typeface) {
        // Starts empty and then appends, so the typeface span covers exactly the given text.
        super();
        Intrinsics.checkNotNullParameter(text, "text");
        appendTypefaceSpan(text, typeface);
    }
}
