/*
 * Text watcher for the login inputs that refreshes the login button and clears input errors on
 * every text change. The before and after callbacks do nothing.
 */
package com.cyravex.onboarding.ui.login;

import android.text.Editable;
import android.text.TextWatcher;

public final class LoginTextWatcher implements TextWatcher {
    public final int screenIndex;
    public final LoginFragment fragment;

    public LoginTextWatcher(LoginFragment fragment, int index) {
        screenIndex = index;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable editable) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Both screenIndex branches make the same two calls, so the index does not change
        // behaviour here.
        switch (screenIndex) {
            case 0:
                fragment.updateLoginButton();
                fragment.clearInputErrors();
                break;
            default:
                fragment.updateLoginButton();
                fragment.clearInputErrors();
                break;
        }
    }
}
