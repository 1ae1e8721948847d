/*
 * Card view that adds the custom state_other_choice drawable state while its flag is true, letting
 * state-list resources restyle it.
 */
package com.cyravex.questionnaire.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import com.cyravex.questionnaire.R

class ChoiceCardView : MaterialCardView {
    private var otherChoice = false

    companion object {
        private val OTHER_CHOICE_STATE = intArrayOf(R.attr.state_other_choice)
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    fun setOtherChoice(otherChoice: Boolean) {
        this.otherChoice = otherChoice
        // Forces the state array to be rebuilt so selectors update immediately instead of after
        // some unrelated state change.
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so the single OTHER_CHOICE_STATE entry fits when merged.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (otherChoice) {
            mergeDrawableStates(drawableState, OTHER_CHOICE_STATE)
        }
        return drawableState
    }
}
