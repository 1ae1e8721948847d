/*
 * Handles taps on the lost-password screen; the mode number fixed at construction picks the
 * action. Mode 2 submits the trimmed email field text through submitEmail, and every other mode,
 * including 0, 1 and unknown values, calls navigateUp.
 */
package com.cyravex.onboarding.ui.login;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.cyravex.onboarding.databinding.FragmentLostPasswordBinding;

import kotlin.text.StringsKt;

/**
 * Listen to click events.
 */
public final class LostPasswordClickListener implements View.OnClickListener {

    public final int mode;
    public final LostPasswordFragment fragment;

    public LostPasswordClickListener(LostPasswordFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                LostPasswordFragment fragment = this.fragment;
                fragment.navigateUp();
                return;
            }
            case 1: {
                LostPasswordFragment fragment = this.fragment;
                fragment.navigateUp();
                return;
            }
            case 2: {
                LostPasswordFragment fragment = this.fragment;
                ViewBinding binding = fragment.binding;
                EditText editText = ((FragmentLostPasswordBinding) binding).lostPasswordEmailField.getEditText();
                // If the email layout has no EditText, String.valueOf receives null and yields the
                // text "null", which is trimmed and submitted as is; otherwise surrounding spaces
                // are removed.
                fragment.submitEmail(StringsKt.trim(String.valueOf(editText != null ? editText.getText() : null)).toString());
                return;
            }
            default: {
                LostPasswordFragment fragment = this.fragment;
                fragment.navigateUp();
                return;
            }
        }
    }
}
