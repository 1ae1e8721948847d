/*
 * Shows the cancel-reasons fragment's bottom button when the checked radio option changes. It
 * undoes the hiding done when the second reasons list opens.
 */
package com.cyravex.companion.ui.physicaltest;

import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

public final class PhysicalTestRadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final PhysicalTestCancelReasonsFragment fragment;

    public PhysicalTestRadioGroupListener(PhysicalTestCancelReasonsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        PhysicalTestCancelReasonsFragment physicalTestCancelReasonsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(physicalTestCancelReasonsFragment, "this$0");
        // Any change, whatever the checkedId, makes the button visible.
        physicalTestCancelReasonsFragment.setBottomButtonVisible(true);
    }
}
