/*
 * Holds one consent row: the binding's rootLayout becomes the item view, its thirdView the
 * description text and its firstView the switch, which ConsentAdapter fills and wires on each
 * bind.
 */
package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyravex.companion.databinding.ResultsStepBinding;

public final class ConsentViewHolder extends RecyclerView.ViewHolder {

  public final TextView description;
  public final SwitchCompat toggle;

  public ConsentViewHolder(ResultsStepBinding binding) {
    super((LinearLayout) binding.rootLayout);
    // Each view is checked for null before it is stored, so a bad binding fails here rather than
    // at bind time.
    TextView textView = binding.thirdView;
    Intrinsics.checkNotNullExpressionValue(textView, "questionnaireConsentDescription");
    this.description = textView;
    SwitchCompat switchCompat = (SwitchCompat) binding.firstView;
    Intrinsics.checkNotNullExpressionValue(switchCompat, "questionnaireConsentField");
    this.toggle = switchCompat;
  }
}
