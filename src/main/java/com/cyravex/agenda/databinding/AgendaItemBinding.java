/*
 * Holds an item layout's title TextView, two ImageViews and an inner ConstraintLayout nested
 * inside the root one. getRoot returns the outer rootView, which is kept separate from
 * innerLayout. Each reference is stored as given.
 */
package com.cyravex.agenda.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AgendaItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView titleText;
    public final ImageView iconImage;
    public final ConstraintLayout innerLayout;
    public final ImageView arrowImage;
    public AgendaItemBinding(
            ConstraintLayout rootView,
            TextView titleText,
            ImageView iconImage,
            ConstraintLayout innerLayout,
            ImageView arrowImage
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.innerLayout = innerLayout;
        this.arrowImage = arrowImage;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
