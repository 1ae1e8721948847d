/*
 * Holds typed references to the partner choice dialog layout: a BlurView at the root, a second
 * BlurView inside it, and a Compose host. inflate builds the layout, finds both children and wraps
 * all three, and getRoot returns the root BlurView.
 */
package com.cyravex.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.app.R;

import eightbitlab.com.blurview.BlurView;

public final class BlurredComposeBinding implements ViewBinding {
    public final BlurView blurOverlay;
    public final BlurView blurRoot;
    public final ComposeView composeView;

    public BlurredComposeBinding(BlurView blurRoot, BlurView blurOverlay, ComposeView composeView) {
        this.blurRoot = blurRoot;
        this.blurOverlay = blurOverlay;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return this.blurRoot;
    }

    /** Inflates fragment_partner_choice_dialog. */
    public static BlurredComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout root rather than the parent,
        // so the root can be cast and stored here. Attaching is then done by hand when the caller
        // asks for it.
        View root = inflater.inflate(R.layout.fragment_partner_choice_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        BlurView blurOverlay = ViewBindings.findChildViewById(root, R.id.blur_overlay);
        ComposeView composeView = ViewBindings.findChildViewById(root, R.id.compose_view);
        if (blurOverlay == null || composeView == null) {
            throw new NullPointerException("Missing required view in fragment_partner_choice_dialog");
        }
        // The layout's top element must be a BlurView, or this cast throws ClassCastException.
        return new BlurredComposeBinding((BlurView) root, blurOverlay, composeView);
    }
}
