/*
 * Builds the span for each mention. Every call resolves four color ints from the app's color
 * resources and swaps in a fallback when a lookup yields -1. It packs the four values into the
 * span config and returns a BoldMentionSpan that shares this factory's context, so the span can
 * load its font.
 */
package com.cyravex.messaging.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.d;
import androidx.core.content.i;

import com.cyravex.app.R;
import com.cyravex.onboarding.ui.register.SharedHelpers;
import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.mentions.a;
import com.linkedin.android.spyglass.ui.b;

public final class MentionSpanFactory extends b {
    public final Context context;

    public MentionSpanFactory(Context context) {
        this.context = context;
    }

    @Override
    public final MentionSpan a(Mentionable mention, a config) {
        SharedHelpers.checkParameterNotNull(mention, "mention");
        final int defaultBlueTheme = Color.parseColor("#00a0dc");
        final int defaultMatchingColor = Color.parseColor("#0077b5");

        final int blackIntValue;
        final int transparentIntValue;
        final int whiteIntValue;
        final int matchingColor;

        Object unused = i.a;
        Context context = this.context;

        blackIntValue = d.a(context, R.color.black);
        // A lookup returning -1 gives defaultBlueTheme; any other value is used as is.
        final int textColor = blackIntValue != -1 ? blackIntValue : defaultBlueTheme;

        transparentIntValue = d.a(context, R.color.transparent);
        // Unlike the text and border colors, a -1 lookup becomes 0 here rather than a parsed
        // fallback.
        final int backgroundColor = transparentIntValue == -1 ? 0 : transparentIntValue;

        whiteIntValue = d.a(context, R.color.white);
        // Both branches yield the looked-up value, so highlightColor always equals whiteIntValue.
        final int highlightColor = whiteIntValue == -1 ? -1 : whiteIntValue;

        matchingColor = d.a(context, R.color.appPrimary);
        final int borderColor = matchingColor != -1 ? matchingColor : defaultMatchingColor;

        // Argument order is text, background, highlight, border; all four are ints, so a swap
        // compiles silently.
        a spanConfig = new a(textColor, backgroundColor, highlightColor, borderColor);

        return new BoldMentionSpan(context, mention, spanConfig);
    }
}
