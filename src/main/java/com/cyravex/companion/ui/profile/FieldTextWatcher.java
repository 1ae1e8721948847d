/*
 * Text watcher that re-evaluates the profile form's submit button whenever a watched field
 * changes.
 */
package com.cyravex.companion.ui.profile;

import android.text.Editable;
import android.text.TextWatcher;

public final class FieldTextWatcher implements TextWatcher {
    public final CompanionProfileCompletionFragment field;
    public final int selector;

    public FieldTextWatcher(CompanionProfileCompletionFragment fragment, int selector)
    {
        super();
        this.selector = selector;
        field = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Every selector value, whether 0, 1 or any other, calls updateSubmitButtonState, so the
        // button is refreshed on each text change.
        switch (selector) {
            case 0: {
                this.field.updateSubmitButtonState();
                return;
            }
            case 1: {
                this.field.updateSubmitButtonState();
                return;
            }
            default: {
                this.field.updateSubmitButtonState();
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {}

    @Override
    public final void afterTextChanged(Editable editable) {}

}
