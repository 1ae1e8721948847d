/*
 * Bundles a ConstraintLayout root with an ImageView icon and a TextView title; the fields are
 * final, set once in the constructor, and getRoot returns the root.
 */
package com.cyravex.tracker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconTextBinding implements ViewBinding {
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    /**
     * Values are stored as given; nothing is inflated or checked here.
     */
    public IconTextBinding(ConstraintLayout rootLayout, ImageView iconView, TextView titleView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
