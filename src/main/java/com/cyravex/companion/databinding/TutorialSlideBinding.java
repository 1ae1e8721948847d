/*
 * Inflates one tutorial slide layout and binds its illustration and text, throwing when a required
 * child id is missing.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.R;

public final class TutorialSlideBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView slideIllustration;
    public final TextView slideText;

    public TutorialSlideBinding(ConstraintLayout rootView, ImageView image, TextView text) {
        this.root = rootView;
        this.slideIllustration = image;
        this.slideText = text;
    }

    public static TutorialSlideBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_companion_physicaltest_tutorial_slide, parent, false);
        // The cast happens before any lookup. A root that is not a ConstraintLayout therefore
        // fails with ClassCastException even when every child exists.
        ConstraintLayout rootLayout = (ConstraintLayout) root;

        // fake_view must be present but is not stored. Each id is passed to N together with the
        // root, and a null result ends the chain with id still set to the id that failed.
        int id = R.id.fake_view;
        if (com.google.firebase.b.N(root, id) != null) {
            id = R.id.slide_illustration;
            ImageView image = (ImageView) com.google.firebase.b.N(root, id);
            if (image != null) {
                id = R.id.slide_text;
                TextView text = (TextView) com.google.firebase.b.N(root, id);
                if (text != null) {
                    return new TutorialSlideBinding(rootLayout, image, text);
                }
            }
        }

        // The message carries the resource name of that failed id, the same way the other
        // bindings' lookup methods report a missing view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
