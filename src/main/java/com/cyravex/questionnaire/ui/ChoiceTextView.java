/*
 * Text view that can add the state_other_choice attribute to its drawable state when marked as an
 * other choice, in the same way as ChoiceCardView.
 */
package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.cyravex.app.R;

public final class ChoiceTextView extends com.google.android.material.textview.a {

    public boolean otherChoice;

    public ChoiceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // Reserves room for OTHER_CHOICE_STATE so that merging it fits in the state array.
        var drawableState = super.onCreateDrawableState(extraSpace + OTHER_CHOICE_STATE.length);

        if (otherChoice) {
            View.mergeDrawableStates(drawableState, OTHER_CHOICE_STATE);
        }

        Intrinsics.checkNotNull(drawableState);
        return drawableState;
    }

    public final void setOtherChoice(boolean otherChoice) {
        this.otherChoice = otherChoice;
        // refreshDrawableState reruns onCreateDrawableState, so the new flag takes effect
        // immediately.
        this.refreshDrawableState();
    }

    public static final int[] OTHER_CHOICE_STATE = new int[]{R.attr.state_other_choice};
}
