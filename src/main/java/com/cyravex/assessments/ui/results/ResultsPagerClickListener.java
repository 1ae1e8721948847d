/*
 * Handles the previous and next buttons of the ViewPager2 held in an AssessmentPagerBinding. Mode
 * 0 steps back one page and any other mode steps forward one. Both directions use smooth scrolling
 * and stay within the first and last page.
 */
package com.cyravex.assessments.ui.results;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyravex.assessments.databinding.AssessmentPagerBinding;

public final class ResultsPagerClickListener implements View.OnClickListener {
    public final int mode;
    public final AssessmentPagerBinding binding;

    public ResultsPagerClickListener(AssessmentPagerBinding assessmentPagerBinding, int mode) {
        this.mode = mode;
        this.binding = assessmentPagerBinding;
    }

    private static final void onClick$lambda$0(AssessmentPagerBinding assessmentPagerBinding, View view) {
        ViewPager2 viewPager = assessmentPagerBinding.viewPager;
        // On page 0 a back click does nothing, so the index never goes negative.
        if (viewPager.getCurrentItem() > 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
        }
    }

    private static final void onClick$lambda$1(AssessmentPagerBinding assessmentPagerBinding, View view) {
        ViewPager2 viewPager = assessmentPagerBinding.viewPager;
        int currentItem = viewPager.getCurrentItem();
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        // The last valid index is itemCount - 1. With 3 pages, a click on page 1 moves to page 2
        // and a click on page 2 does nothing. With no adapter the limit is 0, so forward clicks
        // never move.
        if (currentItem < (adapter != null ? adapter.getItemCount() - 1 : 0)) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                onClick$lambda$0(binding, view);
                return;
            default:
                onClick$lambda$1(binding, view);
                return;
        }
    }
}
