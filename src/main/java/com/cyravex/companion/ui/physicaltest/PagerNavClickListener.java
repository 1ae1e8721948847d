package com.cyravex.companion.ui.physicaltest;

import android.view.View;

import androidx.recyclerview.widget.z0;
import androidx.viewbinding.ViewBinding;

import com.cyravex.companion.databinding.PhysicalTestInstructionsBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener for three buttons: position 0 goes back a page, 1 goes forward a page, any other
 * value asks to quit.
 */
public final class PagerNavClickListener implements View.OnClickListener {
    public final int position;
    public final PhysicalTestTutorialBaseFragment fragment;

    public PagerNavClickListener(PhysicalTestTutorialBaseFragment fragment, int i) {
        this.position = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 0:
                int i = PhysicalTestTutorialBaseFragment.TUTORIAL_INDEX_DEFAULT;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ViewBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                // There is no page before index 0, so a tap there is ignored.
                if (((PhysicalTestInstructionsBinding) binding).viewPager.getCurrentItem() > 0) {
                    ViewBinding binding2 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    PhysicalTestInstructionsBinding physicalTestInstructionsBinding = (PhysicalTestInstructionsBinding) binding2;
                    ViewBinding binding3 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    physicalTestInstructionsBinding.viewPager.c(((PhysicalTestInstructionsBinding) binding3).viewPager.getCurrentItem() - 1, true);
                    return;
                }
                return;
            case 1:
                int i2 = PhysicalTestTutorialBaseFragment.TUTORIAL_INDEX_DEFAULT;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Runs before the bounds check, so the slider hides even on the last page where no
                // move happens.
                this.fragment.hideSliderLayout();
                ViewBinding binding4 = this.fragment.binding;
                Intrinsics.checkNotNull(binding4);
                int currentItem = ((PhysicalTestInstructionsBinding) binding4).viewPager.getCurrentItem();
                ViewBinding binding5 = this.fragment.binding;
                Intrinsics.checkNotNull(binding5);
                z0 adapter = ((PhysicalTestInstructionsBinding) binding5).viewPager.getAdapter();
                // With no adapter the limit is 0 and nothing moves; with 5 pages the last index is
                // 4, so forward stops on page 4.
                if (currentItem < (adapter != null ? adapter.getItemCount() - 1 : 0)) {
                    ViewBinding binding6 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    PhysicalTestInstructionsBinding physicalTestInstructionsBinding2 = (PhysicalTestInstructionsBinding) binding6;
                    ViewBinding binding7 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding7);
                    physicalTestInstructionsBinding2.viewPager.c(((PhysicalTestInstructionsBinding) binding7).viewPager.getCurrentItem() + 1, true);
                    return;
                }
                return;
            default:
                int i3 = PhysicalTestTutorialBaseFragment.TUTORIAL_INDEX_DEFAULT;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.showQuitDialog();
                return;
        }
    }
}
