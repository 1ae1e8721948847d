/*
 * Binding for a form of three text-input layouts, two buttons and an included step bar bound
 * through ResultsStepBinding.bindStep. bind looks each view up below the root in a fixed order and
 * stops at the first missing one. Because id is reassigned before every lookup, the single throw
 * after the labelled block always names the view that was missing. inflate inflates the layout,
 * adds it to the parent only on request, and delegates to bind.
 */
package com.cyravex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.app.R;
import com.cyravex.companion.databinding.ResultsStepBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ContactFormBinding implements ViewBinding {
    public final MaterialButton primaryButton;
    /**
     * firstInputLayout, secondInputLayout and thirdInputLayout come from the firstname, lastname
     * and phone field ids in that order.
     */
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final ConstraintLayout rootView;
    public final TextInputLayout thirdInputLayout;
    public final MaterialButton secondaryButton;
    public final ResultsStepBinding includedToolbar;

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

    /**
     * The emergency-contact step's layout: first name, last name and phone fields, the close
     * (primary) and submit (secondary) buttons and the step bar.
     */
    public static ContactFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_contact_dialog_emergency_contact_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContactFormBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks out of this block to the shared throw; only a full match
        // returns from inside it.
        missingId: {
            id = R.id.emergency_contact_step_bottom_container;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The included bar is bound before the remaining lookups, so any exception from
            // bindStep surfaces before those views are checked.
            ResultsStepBinding includedToolbar = ResultsStepBinding.bindStep(toolbar);
            // Each id assignment must come before its lookup so that id names the view being
            // checked if the break follows.
            id = R.id.emergency_contact_step_close_button;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.emergency_contact_step_firstname_field;
            TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstInputLayout == null) {
                break missingId;
            }
            id = R.id.emergency_contact_step_lastname_field;
            TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondInputLayout == null) {
                break missingId;
            }
            id = R.id.emergency_contact_step_phone_field;
            TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdInputLayout == null) {
                break missingId;
            }
            id = R.id.emergency_contact_step_submit_button;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            // Reached only when all six views were found; the root must be a ConstraintLayout, or
            // the cast throws.
            return new ContactFormBinding((ConstraintLayout) rootView, includedToolbar, primaryButton,
                    firstInputLayout, secondInputLayout, thirdInputLayout, secondaryButton);
        }
        // Reached only through a break, with id still set to the failed lookup; for example, a
        // missing last-name field leaves id as emergency_contact_step_lastname_field, and the
        // message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
