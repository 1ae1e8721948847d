/*
 * Holds direct references to the views of a detail layout, so callers reach each view without a
 * lookup. These are a root ConstraintLayout, a title and a subtitle, an icon, three labels and two
 * buttons.
 */
package com.cyravex.games.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class GamesDetailBinding implements ViewBinding {
    public final MaterialButton primaryButton;
    public final ConstraintLayout rootView;
    public final AppCompatTextView subtitleText;
    public final MaterialButton secondaryButton;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelTwo;
    public final ImageView iconView;
    public final AppCompatTextView titleText;
    /**
     * The parameter order (root, primary button, title, subtitle, icon, three labels, secondary
     * button) differs from the field order, so callers must pass the views positionally in exactly
     * this sequence.
     */
    public GamesDetailBinding(ConstraintLayout rootView2, MaterialButton primaryButton2, AppCompatTextView titleText2, AppCompatTextView subtitleText2, ImageView iconView2, AppCompatTextView labelOne2, AppCompatTextView labelTwo2, AppCompatTextView labelThree2, MaterialButton secondaryButton2) {
        this.rootView = rootView2;
        this.primaryButton = primaryButton2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.iconView = iconView2;
        this.labelOne = labelOne2;
        this.labelTwo = labelTwo2;
        this.labelThree = labelThree2;
        this.secondaryButton = secondaryButton2;
    }

    /**
     * Returns the ConstraintLayout passed as rootView2.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
