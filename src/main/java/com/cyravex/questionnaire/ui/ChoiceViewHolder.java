package com.cyravex.questionnaire.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyravex.app.databinding.CoordinatorLayoutBinding;
import com.cyravex.onboarding.ui.register.SharedHelpers;

public final class ChoiceViewHolder extends RecyclerView.ViewHolder {

  public final ChoiceTextView label;
  public final ChoiceCardView card;

  /**
   * The binding's root must be a ConstraintLayout, and its view and frame must be a ChoiceTextView
   * and a ChoiceCardView. If not, the casts throw. A null label or card fails here rather than at
   * bind time.
   */
  public ChoiceViewHolder(CoordinatorLayoutBinding binding) {
    super((ConstraintLayout) binding.rootGroup);
    ChoiceTextView choiceTextView = (ChoiceTextView) binding.view;
    SharedHelpers.checkNotNullMessage(choiceTextView, "label");
    this.label = choiceTextView;
    ChoiceCardView choiceCardView = (ChoiceCardView) binding.frame;
    SharedHelpers.checkNotNullMessage(choiceCardView, "card");
    this.card = choiceCardView;
  }
}
