/*
 * Drives the tutorial pager from three buttons chosen by position: 0 pages back, 1 pages forward,
 * and any other value quits through the fragment. It reads the ViewPager from the fragment's
 * binding on every click, so the binding must be non-null at that moment. Page changes are
 * animated (smoothScroll true) and never move past the first or last page.
 */
package com.cyravex.companion.ui.physicaltest;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyravex.companion.databinding.FragmentCompanionPhysicaltestTutorialBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PagerNavClickListener implements View.OnClickListener {
    public final int position;
    public final PhysicalTestTutorialParentFragment fragment;

    public PagerNavClickListener(PhysicalTestTutorialParentFragment fragment, int i) {
        this.position = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ViewBinding binding = this.fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                // On the first page (item 0) back does nothing, so the index never drops below
                // zero.
                if (((FragmentCompanionPhysicaltestTutorialBinding) binding).pager.getCurrentItem() > 0) {
                    ViewBinding binding2 = this.fragment.getBinding();
                    Intrinsics.checkNotNull(binding2);
                    FragmentCompanionPhysicaltestTutorialBinding physicalTestInstructionsBinding = (FragmentCompanionPhysicaltestTutorialBinding) binding2;
                    ViewBinding binding3 = this.fragment.getBinding();
                    Intrinsics.checkNotNull(binding3);
                    physicalTestInstructionsBinding.pager.setCurrentItem(((FragmentCompanionPhysicaltestTutorialBinding) binding3).pager.getCurrentItem() - 1, true);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The slider layout is hidden on every forward tap, including on the last page
                // where the page itself does not change.
                this.fragment.hideSliderLayout();
                ViewBinding binding4 = this.fragment.getBinding();
                Intrinsics.checkNotNull(binding4);
                int currentItem = ((FragmentCompanionPhysicaltestTutorialBinding) binding4).pager.getCurrentItem();
                ViewBinding binding5 = this.fragment.getBinding();
                Intrinsics.checkNotNull(binding5);
                RecyclerView.Adapter adapter = ((FragmentCompanionPhysicaltestTutorialBinding) binding5).pager.getAdapter();
                // The last valid index is itemCount - 1; e.g. with 3 pages, item 2 is not below 2
                // and stays put. A missing adapter gives a limit of 0, so no index passes.
                if (currentItem < (adapter != null ? adapter.getItemCount() - 1 : 0)) {
                    ViewBinding binding6 = this.fragment.getBinding();
                    Intrinsics.checkNotNull(binding6);
                    FragmentCompanionPhysicaltestTutorialBinding physicalTestInstructionsBinding2 = (FragmentCompanionPhysicaltestTutorialBinding) binding6;
                    ViewBinding binding7 = this.fragment.getBinding();
                    Intrinsics.checkNotNull(binding7);
                    physicalTestInstructionsBinding2.pager.setCurrentItem(((FragmentCompanionPhysicaltestTutorialBinding) binding7).pager.getCurrentItem() + 1, true);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.quit();
                return;
        }
    }
}
