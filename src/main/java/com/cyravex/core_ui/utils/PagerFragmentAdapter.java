package com.cyravex.core_ui.utils;

import androidx.fragment.app.Fragment;

import com.cyravex.onboarding.ui.register.NullChecks;

public abstract class PagerFragmentAdapter extends androidx.viewpager2.adapter.e {
    public final int itemCount;

    public PagerFragmentAdapter(Fragment fragment, int i) {
        NullChecks.checkParameterIsNotNull(fragment, "fa");
        super(fragment);
        this.itemCount = i;
    }

    @Override
    public final int getItemCount() {
        // The page count is fixed at construction. A different count needs a new adapter.
        return this.itemCount;
    }
}
