/*
 * Handles clicks on the explanation pager's controls. Kind 0 moves back one page, kind 1 moves
 * forward one page, and any other kind calls the fragment's navigateUp.
 */
package com.cyravex.tracker.ui.pairing.external;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyravex.tracker.databinding.TabPagerBinding;

public final class ExplanationNavigationClickListener implements View.OnClickListener {

    public final int kind;
    public final ExternalTrackerIndirectExplanationFragment fragment;

    public ExplanationNavigationClickListener(ExternalTrackerIndirectExplanationFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ExternalTrackerIndirectExplanationFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                ViewBinding binding = fragment.binding;
                // The fragment's binding must be a TabPagerBinding, or this cast throws
                // ClassCastException.
                ViewPager2 viewPager = ((TabPagerBinding) binding).viewPager;
                // On index 0 nothing happens; otherwise the pager scrolls, animated, to the
                // previous index.
                if (viewPager.getCurrentItem() > 0) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                }
                break;
            case 1:
                ViewBinding binding2 = fragment.binding;
                ViewPager2 viewPager2 = ((TabPagerBinding) binding2).viewPager;
                int currentItem = viewPager2.getCurrentItem();
                RecyclerView.Adapter adapter = viewPager2.getAdapter();
                // The last valid index is itemCount - 1, so with 4 items a click on index 3 does
                // nothing. With no adapter the bound is 0, which no index is below.
                if (currentItem < (adapter != null ? adapter.getItemCount() - 1 : 0)) {
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
                }
                break;
            default:
                fragment.navigateUp();
                break;
        }
    }
}
