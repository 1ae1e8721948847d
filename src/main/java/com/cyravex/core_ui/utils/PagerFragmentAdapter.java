/*
 * Fragment pager adapter base whose page count is fixed at construction; subclasses supply the
 * fragment for each position.
 */
package com.cyravex.core_ui.utils;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class PagerFragmentAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final int itemCount;

    public PagerFragmentAdapter(Fragment fragment, int i) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fa");
        this.itemCount = i;
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }
}
