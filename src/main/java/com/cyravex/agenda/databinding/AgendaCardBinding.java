/*
 * Pairs a ConstraintLayout root with the MaterialCardView inside it. getRoot returns the root, not
 * the card, so code that styles the card must go through cardView.
 */
package com.cyravex.agenda.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class AgendaCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialCardView cardView;
    public AgendaCardBinding(
            ConstraintLayout rootView,
            MaterialCardView cardView
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
