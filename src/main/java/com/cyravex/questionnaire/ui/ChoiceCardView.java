/*
 * Card view that can add the state_other_choice attribute to its drawable state, so state-driven
 * drawables can style an other-choice card differently.
 */
package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.cyravex.app.R;

public final class ChoiceCardView extends MaterialCardView {
    public boolean otherChoice;

    public ChoiceCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // Asks for extra slots the size of OTHER_CHOICE_STATE so mergeDrawableStates has room to
        // append it.
        var drawableState = super.onCreateDrawableState(extraSpace + OTHER_CHOICE_STATE.length);

        if (otherChoice) {
            View.mergeDrawableStates(drawableState, OTHER_CHOICE_STATE);
        }

        Intrinsics.checkNotNull(drawableState);
        return drawableState;
    }

    public static final int[] OTHER_CHOICE_STATE = new int[]{R.attr.state_other_choice};

    public final void setOtherChoice(boolean otherChoice) {
        this.otherChoice = otherChoice;
        // Refreshing rebuilds the drawable state through onCreateDrawableState, so the new flag
        // shows at once.
        this.refreshDrawableState();
    }
}
