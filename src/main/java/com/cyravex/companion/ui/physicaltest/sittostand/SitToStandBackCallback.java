/*
 * The int constructor ignores its argument and starts enabled, while the no-argument one starts
 * disabled.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

// Swallows back presses while enabled.
public final class SitToStandBackCallback extends androidx.activity.OnBackPressedCallback {
    public SitToStandBackCallback(int i) {
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {
    }

    public SitToStandBackCallback() {
        super(false);
    }
}
