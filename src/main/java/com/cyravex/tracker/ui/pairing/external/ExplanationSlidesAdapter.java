/*
 * Supplies the explanation pager's pages. Each position becomes a new slide fragment whose
 * arguments carry that position and the tracker name from the host fragment's navigation
 * arguments.
 */
package com.cyravex.tracker.ui.pairing.external;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyravex.core_ui.utils.PagerFragmentAdapter;

public final class ExplanationSlidesAdapter extends PagerFragmentAdapter {
    public final ExternalTrackerIndirectExplanationFragment explanationFragment;

    public ExplanationSlidesAdapter(ExternalTrackerIndirectExplanationFragment fragment) {
        super(fragment, 4);
        this.explanationFragment = fragment;
    }

    @Override
    public final Fragment createFragment(int i) {
        Bundle bundle;
        // The name is read from the host's navArgs on each call and is not kept in the adapter.
        String brandName = ((ExplanationFragmentArgs) explanationFragment.navArgs.getValue()).name;
        bundle = new Bundle();
        bundle.putInt("arg_slide_number", i);
        bundle.putString("arg_brand_name", brandName);
        ExternalTrackerIndirectExplanationSlideFragment fragment = new ExternalTrackerIndirectExplanationSlideFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
