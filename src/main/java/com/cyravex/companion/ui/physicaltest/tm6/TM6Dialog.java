package com.cyravex.companion.ui.physicaltest.tm6;

import android.app.Dialog;

/**
 * Final subclass whose only change is the back-press override.
 */
public final class TM6Dialog extends Dialog {
    protected TM6Dialog() {
        super(null);
    }

    // Back presses are ignored while this dialog is shown
    @Override // android.app.Dialog
    public void onBackPressed() {
    }
}
