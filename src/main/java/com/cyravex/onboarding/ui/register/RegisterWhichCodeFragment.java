/*
 * Shows a screen with two action buttons. inflateViewBinding inflates the layout, confirms that
 * all six required child views exist, and wraps the root and the two buttons in a
 * ButtonPairBinding. onCreateView runs the superclass first, then gives each button a
 * WhichCodeClickListener that differs only by the number 0 or 1, and returns the root view.
 */
package com.cyravex.onboarding.ui.register;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cyravex.app.R;
import com.cyravex.onboarding.databinding.ButtonPairBinding;

public final class RegisterWhichCodeFragment extends HiltRegisterWhichCodeFragment<ButtonPairBinding> {

    @Override
    public final ViewBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; the returned view is the layout root.
        View view = inflater.inflate(R.layout.fragment_register_which_code, container, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.register_which_code_back_button;
        MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.register_which_code_back_button);
        if (backButton != null) {
            missingId = R.id.register_which_code_bottom_view;
            // The bottom view, description, pilot and title are only checked for presence; only
            // the two buttons and the root are kept.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.register_which_code_bottom_view) != null) {
                missingId = R.id.register_which_code_description;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.register_which_code_description) != null) {
                    missingId = R.id.register_which_code_discover_button;
                    MaterialButton discoverButton = (MaterialButton) ViewBindings.findChildViewById(view,
                            R.id.register_which_code_discover_button);
                    if (discoverButton != null) {
                        missingId = R.id.register_which_code_pilot;
                        if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.register_which_code_pilot) != null) {
                            missingId = R.id.register_which_code_title;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.register_which_code_title) != null) {
                                // The root view is cast to ConstraintLayout, so the layout's root
                                // element must be one.
                                return new ButtonPairBinding((ConstraintLayout) view, backButton, discoverButton);
                            }
                        }
                    }
                }
            }
        }
        // Example: if only the title view is absent, every earlier lookup passes, missingId ends
        // as the title id, and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding must already be set by the superclass's onCreateView; otherwise this check
        // throws before any listener is attached.
        Intrinsics.checkNotNull(binding);
        ((ButtonPairBinding) binding).leftButton.setOnClickListener(new WhichCodeClickListener(this, INITIAL_VALUE));
        // The right button's listener gets 1 and the left one gets INITIAL_VALUE, so the two
        // listeners differ only in this number.
        Intrinsics.checkNotNull(binding);
        ((ButtonPairBinding) binding).rightButton.setOnClickListener(new WhichCodeClickListener(this, 1));
        Intrinsics.checkNotNull(binding);
        ConstraintLayout root = ((ButtonPairBinding) binding).rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * The number passed to the left button's listener.
     */
    public static final int INITIAL_VALUE = 0;
}
