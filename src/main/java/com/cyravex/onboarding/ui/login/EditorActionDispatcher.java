/*
 * One editor-action listener shared by several form screens, with screenIndex choosing how target
 * is read. The mapping is 0 LoginFragment, 1 RegisterIdentityFragment, 2 RegisterPasswordFragment,
 * 3 ResetPasswordActivity, 4 ChangePasswordFragment, and any other value an article-search
 * binding. The index and the target type must agree, or the cast throws ClassCastException on the
 * first editor action. Cases 0 to 4 return true only after clicking the screen's button and return
 * false otherwise.
 */
package com.cyravex.onboarding.ui.login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyravex.onboarding.databinding.RegisterIdentityBinding;
import com.cyravex.onboarding.databinding.RegisterPasswordBinding;
import com.cyravex.onboarding.databinding.TextInputFormBinding;
import com.cyravex.onboarding.ui.register.RegisterIdentityFragment;
import com.cyravex.onboarding.ui.register.RegisterPasswordFragment;
import com.cyravex.onboarding.ui.resetpassword.ResetPasswordActivity;
import com.cyravex.profile.databinding.ChangePasswordBinding;
import com.cyravex.profile.ui.changepassword.ChangePasswordFragment;

import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;

import kotlin.jvm.internal.Intrinsics;

// On the "done" IME action, submits the form of the target screen when it is valid
public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    public final int screenIndex;
    /**
     * Held as Object and cast only when an action arrives, so a mismatched target goes unnoticed
     * at construction.
     */
    public final Object target;

    public EditorActionDispatcher(int index, Object target) {
        screenIndex = index;
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

        // Returning false leaves the action to the TextView's default handling.
        boolean handled = true;
        switch (screenIndex) {
            case 0: {
                LoginFragment fragment = (LoginFragment) target;
                // The && short-circuits, so isFormValid() runs only for IME_ACTION_DONE. With an
                // invalid form, the DONE key falls through unhandled.
                if (actionId == EditorInfo.IME_ACTION_DONE && fragment.isFormValid()) {
                    // performClick goes through the button's own click listener, so submitting
                    // from the keyboard follows the same path as a tap. A null binding throws
                    // before the click.
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((TextInputFormBinding) binding).loginButton.performClick();
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                RegisterIdentityFragment fragment = (RegisterIdentityFragment) target;
                if (actionId == EditorInfo.IME_ACTION_DONE && fragment.isFormValid()) {
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((RegisterIdentityBinding) binding).submitButton.performClick();
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                RegisterPasswordFragment fragment = (RegisterPasswordFragment) target;
                if (actionId == EditorInfo.IME_ACTION_DONE && fragment.isFormValid()) {
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((RegisterPasswordBinding) binding).submitButton.performClick();
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                ResetPasswordActivity activity = (ResetPasswordActivity) target;
                if (actionId == EditorInfo.IME_ACTION_DONE && activity.isFormValid()) {
                    // The activity supplies its binding through getBinding(), so this branch has
                    // no separate null check.
                    activity.getBinding().submitButton.performClick();
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                ChangePasswordFragment fragment = (ChangePasswordFragment) target;
                if (actionId == EditorInfo.IME_ACTION_DONE && fragment.isFormValid()) {
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ChangePasswordBinding) binding).submitButton.performClick();
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                // The cast binding is passed to h together with the original textView, actionId
                // and keyEvent, and h's result is returned unchanged.
                return IntercomArticleSearchActivity.h((IntercomActivityArticleSearchBinding) target, textView, actionId, keyEvent);
        }
    }
}
