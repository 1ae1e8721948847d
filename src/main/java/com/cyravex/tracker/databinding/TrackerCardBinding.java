/*
 * Gives typed access to the views of a card layout: a ConstraintLayout root, a CardView, a
 * ShapeableImageView photo, four TextViews for name, subtitle, value and footer, and three
 * MaterialButtons for menu, action and connect. All of them are final fields set once by the
 * constructor, and getRoot returns the root.
 */
package com.cyravex.tracker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;

public final class TrackerCardBinding implements ViewBinding {
    public final MaterialButton actionButton;
    public final CardView cardView;
    public final MaterialButton connectButton;
    public final TextView footerText;
    public final MaterialButton menuButton;
    public final TextView nameText;
    public final ShapeableImageView photoImage;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView valueText;

    /**
     * Several arguments share a type (four TextViews, three MaterialButtons), so the order here,
     * not the compiler, decides which field each view lands in.
     */
    public TrackerCardBinding(ConstraintLayout rootLayout, MaterialButton menuButton, TextView nameText, TextView subtitleText, ShapeableImageView photoImage, MaterialButton actionButton, TextView valueText, MaterialButton connectButton, CardView cardView, TextView footerText) {
        this.rootLayout = rootLayout;
        this.menuButton = menuButton;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.photoImage = photoImage;
        this.actionButton = actionButton;
        this.valueText = valueText;
        this.connectButton = connectButton;
        this.cardView = cardView;
        this.footerText = footerText;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
