/*
 * Holds the binding for the single companion card and restyles it. Each style method recolors the
 * same four backgrounds and text colors and sets the caption's visibility, then calls
 * setButtonsEnabled. That call decides whether the two action buttons respond to taps or the whole
 * card does. Because both styles write every view they touch, the last call fully determines the
 * card's look.
 */
package com.cyravex.checkup.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyravex.app.R;
import com.cyravex.companion.databinding.SpinnerFormBinding;

public final class CompanionViewHolder extends RecyclerView.ViewHolder {
    public final CompanionAdapter adapter;
    public final SpinnerFormBinding binding;

    public CompanionViewHolder(CompanionAdapter companionAdapter, SpinnerFormBinding spinnerFormBinding) {
        // The binding's root becomes the item view that RecyclerView lays out and recycles.
        super(spinnerFormBinding.root);
        this.adapter = companionAdapter;
        this.binding = spinnerFormBinding;
    }

    /**
     * Light card with primary-colored buttons and the caption button hidden. It
     * touches the same views as applyMediEvalStyle, so either method fully overrides the other on
     * a recycled view.
     */
    public final void applyAutoEvalStyle(boolean enabled) {
        SpinnerFormBinding spinnerFormBinding = this.binding;
        spinnerFormBinding.innerLayout.setBackgroundResource(R.drawable.bg_round_white_10dp);
        TextView titleLabel = spinnerFormBinding.titleLabel;
        titleLabel.setTextColor(androidx.core.content.ContextCompat.getColor(titleLabel.getContext(), R.color.black));
        spinnerFormBinding.inputLayoutContainer.setBackgroundResource(R.drawable.bg_round_appprimary_10dp_clickable);
        TextView textView = spinnerFormBinding.errorLabel;
        textView.setTextColor(androidx.core.content.ContextCompat.getColor(textView.getContext(), R.color.white));
        spinnerFormBinding.rowLayout.setBackgroundResource(R.drawable.bg_round_appprimary_10dp_clickable);
        TextView textView2 = spinnerFormBinding.hintLabel;
        textView2.setTextColor(androidx.core.content.ContextCompat.getColor(textView2.getContext(), R.color.white));
        // GONE also removes the caption's space from the layout, so its index-5 listener can't be
        // tapped in this style.
        spinnerFormBinding.captionView.setVisibility(View.GONE);
        // The enabled state is applied last so it sits on top of the colors just set.
        setButtonsEnabled(enabled);
    }

    /**
     * Inverse color scheme of applyAutoEvalStyle, with the caption button shown.
     */
    public final void applyMediEvalStyle(boolean enabled) {
        SpinnerFormBinding spinnerFormBinding = this.binding;
        spinnerFormBinding.innerLayout.setBackgroundResource(R.drawable.bg_round_appprimary_10dp_clickable);
        TextView titleLabel = spinnerFormBinding.titleLabel;
        titleLabel.setTextColor(androidx.core.content.ContextCompat.getColor(titleLabel.getContext(), R.color.white));
        spinnerFormBinding.inputLayoutContainer.setBackgroundResource(R.drawable.bg_round_white_10dp_clickable);
        TextView textView = spinnerFormBinding.errorLabel;
        textView.setTextColor(androidx.core.content.ContextCompat.getColor(textView.getContext(), R.color.appPrimary));
        spinnerFormBinding.rowLayout.setBackgroundResource(R.drawable.bg_round_white_10dp_clickable);
        TextView textView2 = spinnerFormBinding.hintLabel;
        textView2.setTextColor(androidx.core.content.ContextCompat.getColor(textView2.getContext(), R.color.appPrimary));
        spinnerFormBinding.captionView.setVisibility(View.VISIBLE);
        setButtonsEnabled(enabled);
    }

    /**
     * Switches tap handling between the two buttons and the whole card: when enabled, only the
     * buttons react; when disabled, the buttons are dimmed and inert and the inner card takes the
     * tap instead.
     */
    public final void setButtonsEnabled(boolean enabled) {
        SpinnerFormBinding spinnerFormBinding = this.binding;
        if (enabled) {
            View inputLayoutContainer = spinnerFormBinding.inputLayoutContainer;
            inputLayoutContainer.setEnabled(true);
            inputLayoutContainer.setClickable(true);
            inputLayoutContainer.setAlpha(1.0f);
            View rowLayout = spinnerFormBinding.rowLayout;
            rowLayout.setEnabled(true);
            rowLayout.setClickable(true);
            rowLayout.setAlpha(1.0f);
            // setOnClickListener marks a view clickable even when the listener is null, so
            // setClickable(false) must come after it to make the card inert again.
            spinnerFormBinding.innerLayout.setOnClickListener(null);
            spinnerFormBinding.innerLayout.setClickable(false);
            return;
        }
        View inputLayoutContainer = spinnerFormBinding.inputLayoutContainer;
        inputLayoutContainer.setEnabled(false);
        inputLayoutContainer.setClickable(false);
        // Half alpha dims the disabled buttons; the enabled branch restores 1.0 so a recycled view
        // doesn't stay faded.
        inputLayoutContainer.setAlpha(0.5f);
        View rowLayout2 = spinnerFormBinding.rowLayout;
        rowLayout2.setEnabled(false);
        rowLayout2.setClickable(false);
        rowLayout2.setAlpha(0.5f);
        // Index 6 tells the shared listener that the locked card was tapped, instead of one of its
        // buttons.
        spinnerFormBinding.innerLayout.setOnClickListener(new CheckupButtonListener(this.adapter, 6));
        spinnerFormBinding.innerLayout.setClickable(true);
    }
}
