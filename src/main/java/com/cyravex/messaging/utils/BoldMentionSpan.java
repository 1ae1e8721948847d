/*
 * Styles a mention span's text. After the library's base drawing state is applied, the paint's
 * typeface is replaced with the bold font resource. On API 26 and newer the font comes from
 * Resources.getFont; on older releases it comes from o.b, and a null result there falls back to
 * Typeface.DEFAULT.
 */
package com.cyravex.messaging.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;

import androidx.core.content.res.o;

import com.google.firebase.components.d;
import com.cyravex.app.R;
import com.cyravex.onboarding.ui.register.SharedHelpers;
import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.mentions.a;

public final class BoldMentionSpan extends MentionSpan {
    /**
     * Supplies the resources the font is loaded from on every draw-state update; the font is not
     * cached between calls.
     */
    public final Context context;

    public BoldMentionSpan(Context context, Mentionable mention, a config) {
        super(mention, config);
        this.context = context;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        SharedHelpers.checkParameterNotNull(tp, "tp");
        // Runs before the typeface is set, so the font chosen below is the last typeface applied
        // to the paint.
        super.updateDrawState(tp);
        Typeface boldTypeface;
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                boldTypeface = context.getResources().getFont(R.font.montserrat_bold);
                SharedHelpers.throwIfNull(boldTypeface);
            } else {
                boldTypeface = o.b(R.font.montserrat_bold, context);
                if (boldTypeface == null) {
                    boldTypeface = Typeface.DEFAULT;
                }

                SharedHelpers.throwIfNull(boldTypeface);
            }
            tp.setTypeface(boldTypeface);
        } catch (Exception e) {
            // The paint keeps its current typeface when the font cannot be loaded
            timber.log.a.a.getClass();
            d.G();
        }

    }

}
