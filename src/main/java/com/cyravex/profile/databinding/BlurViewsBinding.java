/*
 * View binding for a layout whose root is a blur view. inflate inflates the layout, adds it to the
 * parent only on request, and passes the root to bind, which stores that one view in both fields.
 */
package com.cyravex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.cyravex.app.R;
import eightbitlab.com.blurview.BlurView;

public final class BlurViewsBinding implements ViewBinding {
    public final BlurView rootView;
    public final BlurView blurView;

    public BlurViewsBinding(BlurView rootView, BlurView blurView) {
        this.rootView = rootView;
        this.blurView = blurView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The layout's root is the BlurView itself, so rootView and blurView are the same view.
     */
    public static BlurViewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_contact_dialog, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here on addView.
            parent.addView(root);
        }
        return bind(root);
    }

    public static BlurViewsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException when the given root is not a BlurView, because bind does no id
        // lookup and relies on the root's type.
        BlurView blurView = (BlurView) rootView;
        return new BlurViewsBinding(blurView, blurView);
    }
}
