/*
 * Holds one choice row for a RecyclerView: the constructor takes the binding's rootGroup as the
 * item view, keeps the binding's view as the label and its frame as the card, and ChoicesAdapter
 * fills both on each bind.
 */
package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyravex.app.databinding.CoordinatorLayoutBinding;

public final class ChoiceViewHolder extends RecyclerView.ViewHolder {

  public final ChoiceTextView label;
  public final ChoiceCardView card;

  public ChoiceViewHolder(CoordinatorLayoutBinding binding) {
    super((ConstraintLayout) binding.rootGroup);
    ChoiceTextView choiceTextView = (ChoiceTextView) binding.view;
    // Each view is checked and the constructor throws if it is null, so a holder never carries a
    // null label or card.
    Intrinsics.checkNotNullExpressionValue(choiceTextView, "label");
    this.label = choiceTextView;
    ChoiceCardView choiceCardView = (ChoiceCardView) binding.frame;
    Intrinsics.checkNotNullExpressionValue(choiceCardView, "card");
    this.card = choiceCardView;
  }
}
