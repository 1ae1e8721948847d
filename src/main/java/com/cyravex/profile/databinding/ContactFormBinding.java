package com.cyravex.profile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.cyravex.companion.databinding.ResultsStepBinding;

/**
 * Binding for the contact form: three text input layouts, two buttons and an included toolbar
 * binding.
 */
public final class ContactFormBinding implements ViewBinding {
    public final MaterialButton primaryButton;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final ConstraintLayout rootView;
    public final TextInputLayout thirdInputLayout;
    public final MaterialButton secondaryButton;
    public final ResultsStepBinding includedToolbar;

    /**
     * Arguments come in a different order than the field declarations, so callers must pass views
     * in the order listed here.
     */
    public ContactFormBinding(ConstraintLayout rootView,
            ResultsStepBinding includedToolbar,
            MaterialButton primaryButton,
            TextInputLayout firstInputLayout,
            TextInputLayout secondInputLayout,
            TextInputLayout thirdInputLayout,
            MaterialButton secondaryButton) {
        this.rootView = rootView;
        this.includedToolbar = includedToolbar;
        this.primaryButton = primaryButton;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
