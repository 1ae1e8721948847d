/*
 * Submits a single-field onboarding form when the keyboard's Done action fires on the watched
 * EditText. The mode number picks which fragment type the stored fragment is cast to and which
 * submit method receives the text. Each branch acts only when the text is non-blank, and otherwise
 * returns false so the editor action is left to the system.
 */
package com.cyravex.onboarding.ui.login;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cyravex.core_ui.ViewBindingFragment;
import com.cyravex.onboarding.ui.register.RegisterCodeFragment;
import com.cyravex.onboarding.ui.register.RegisterEmailFragment;
import com.cyravex.onboarding.ui.register.RegisterPhoneFragment;

import kotlin.text.StringsKt;

public final class FragmentEditorActionListener implements TextView.OnEditorActionListener {

    /**
     * 0 selects LostPasswordFragment, 1 RegisterCodeFragment, 2 RegisterEmailFragment and any
     * other value RegisterPhoneFragment; the fragment passed to the constructor must match, or the
     * cast throws ClassCastException.
     */
    public final int mode;
    public final EditText text;
    public final ViewBindingFragment fragment;

    public FragmentEditorActionListener(EditText text, ViewBindingFragment fragment, int mode) {
        this.mode = mode;
        this.text = text;
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (mode) {
            case 0: {
                LostPasswordFragment fragment = (LostPasswordFragment) this.fragment;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Editable editable = text.getText();
                    // Blank input such as three spaces is not submitted, and Done then returns
                    // false.
                    if (editable != null && !StringsKt.isBlank(editable)) {
                        fragment.submitEmail(StringsKt.trim(text.getText().toString()).toString());
                        // Returning true marks the Done action as consumed.
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                RegisterCodeFragment fragment = (RegisterCodeFragment) this.fragment;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Editable editable = text.getText();
                    if (editable != null && !StringsKt.isBlank(editable)) {
                        // Unlike the other branches, the code is passed exactly as typed, without
                        // trimming.
                        fragment.submitCode(text.getText().toString());
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                RegisterEmailFragment fragment = (RegisterEmailFragment) this.fragment;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Editable editable = text.getText();
                    if (editable != null && !StringsKt.isBlank(editable)) {
                        fragment.submitEmail(StringsKt.trim(text.getText().toString()).toString());
                        return true;
                    }
                }
                return false;
            }
            default: {
                RegisterPhoneFragment fragment = (RegisterPhoneFragment) this.fragment;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Editable editable = text.getText();
                    if (editable != null && !StringsKt.isBlank(editable)) {
                        fragment.submitPhone(StringsKt.trim(text.getText().toString()).toString());
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
