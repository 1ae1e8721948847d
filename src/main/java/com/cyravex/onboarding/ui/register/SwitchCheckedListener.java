/*
 * Reacts to the switches on the legal registration screen by asking the fragment to recompute the
 * validate button's state. The new checked value is not used here. updateValidateButtonState works
 * out the state by itself.
 */
package com.cyravex.onboarding.ui.register;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Identifies which switch the listener serves, though case 0 and the default case do the same
     * work.
     */
    public final int action;
    public final RegisterLegalFragment fragment;

    public SwitchCheckedListener(RegisterLegalFragment registerLegalFragment, int i) {
        this.action = i;
        this.fragment = registerLegalFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.action;
        RegisterLegalFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                int firstFlag = RegisterLegalFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.updateValidateButtonState();
                return;
            default:
                int secondFlag = RegisterLegalFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.updateValidateButtonState();
                return;
        }
    }
}
