package com.cyravex.checkup.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyravex.app.R;
import com.cyravex.companion.databinding.SpinnerFormBinding;

public final class CompanionViewHolder extends RecyclerView.ViewHolder {
    public final CompanionAdapter adapter;
    public final SpinnerFormBinding binding;

    public CompanionViewHolder(CompanionAdapter companionAdapter, SpinnerFormBinding spinnerFormBinding) {
        super(spinnerFormBinding.root);
        this.adapter = companionAdapter;
        this.binding = spinnerFormBinding;
    }

    /**
     * Light card with primary-colored buttons and the caption button hidden (8 is View.GONE). It
     * touches the same views as applyMediEvalStyle, so either method fully overrides the other on
     * a recycled view.
     */
    public final void applyAutoEvalStyle(boolean enabled) {
        SpinnerFormBinding spinnerFormBinding = this.binding;
        spinnerFormBinding.innerLayout.setBackgroundResource(R.drawable.bg_round_white_10dp);
        TextView titleLabel = spinnerFormBinding.titleLabel;
        Context context = titleLabel.getContext();
        titleLabel.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.black));
        ((ConstraintLayout) spinnerFormBinding.inputLayoutContainer).setBackgroundResource(R.drawable.bg_round_appprimary_10dp_clickable);
        TextView textView = spinnerFormBinding.errorLabel;
        textView.setTextColor(androidx.core.content.ContextCompat.getColor(textView.getContext(), R.color.white));
        spinnerFormBinding.rowLayout.setBackgroundResource(R.drawable.bg_round_appprimary_10dp_clickable);
        TextView textView2 = spinnerFormBinding.hintLabel;
        textView2.setTextColor(androidx.core.content.ContextCompat.getColor(textView2.getContext(), R.color.white));
        ((ImageButton) spinnerFormBinding.captionView).setVisibility(8);
        setButtonsEnabled(enabled);
    }

    /**
     * Inverse color scheme of applyAutoEvalStyle, with the caption button shown (0 is
     * View.VISIBLE).
     */
    public final void applyMediEvalStyle(boolean enabled) {
        SpinnerFormBinding spinnerFormBinding = this.binding;
        spinnerFormBinding.innerLayout.setBackgroundResource(R.drawable.bg_round_appprimary_10dp_clickable);
        TextView titleLabel = spinnerFormBinding.titleLabel;
        Context context = titleLabel.getContext();
        titleLabel.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
        ((ConstraintLayout) spinnerFormBinding.inputLayoutContainer).setBackgroundResource(R.drawable.bg_round_white_10dp_clickable);
        TextView textView = spinnerFormBinding.errorLabel;
        textView.setTextColor(androidx.core.content.ContextCompat.getColor(textView.getContext(), R.color.appPrimary));
        spinnerFormBinding.rowLayout.setBackgroundResource(R.drawable.bg_round_white_10dp_clickable);
        TextView textView2 = spinnerFormBinding.hintLabel;
        textView2.setTextColor(androidx.core.content.ContextCompat.getColor(textView2.getContext(), R.color.appPrimary));
        ((ImageButton) spinnerFormBinding.captionView).setVisibility(0);
        setButtonsEnabled(enabled);
    }

    /**
     * The disabled state dims both button areas to half opacity and stops their clicks, while the
     * inner layout takes taps with listener code 6. Enabling removes that listener and
     * clickability again, so the inner layout and the buttons are never clickable at the same
     * time.
     */
    public final void setButtonsEnabled(boolean enabled) {
        SpinnerFormBinding spinnerFormBinding = this.binding;
        if (enabled) {
            ConstraintLayout constraintLayout = (ConstraintLayout) spinnerFormBinding.inputLayoutContainer;
            constraintLayout.setEnabled(true);
            constraintLayout.setClickable(true);
            constraintLayout.setAlpha(1.0f);
            View rowLayout = spinnerFormBinding.rowLayout;
            rowLayout.setEnabled(true);
            rowLayout.setClickable(true);
            rowLayout.setAlpha(1.0f);
            spinnerFormBinding.innerLayout.setOnClickListener(null);
            spinnerFormBinding.innerLayout.setClickable(false);
            return;
        }
        ConstraintLayout constraintLayout3 = (ConstraintLayout) spinnerFormBinding.inputLayoutContainer;
        constraintLayout3.setEnabled(false);
        constraintLayout3.setClickable(false);
        constraintLayout3.setAlpha(0.5f);
        View rowLayout2 = spinnerFormBinding.rowLayout;
        rowLayout2.setEnabled(false);
        rowLayout2.setClickable(false);
        rowLayout2.setAlpha(0.5f);
        spinnerFormBinding.innerLayout.setOnClickListener(new CheckupButtonListener(this.adapter, 6));
        spinnerFormBinding.innerLayout.setClickable(true);
    }
}
