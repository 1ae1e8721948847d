/*
 * Ties one fragment and one result id to a click. Every variant value, 0 or any other int, leads
 * to the same loadResults call on the fragment's view model.
 */
package com.cyravex.companion.ui.physicaltest.tm6.results;

import android.view.View;

/**
 * Click handler that requests the results again, passing resultId to loadResults as the test
 * id.
 */
public final class TM6ResultsPagingClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; both branches behave alike, so any int is accepted.
     */
    public final int variant;
    public final TM6ResultsFragment fragment;
    public final String resultId;

    public TM6ResultsPagingClickListener(TM6ResultsFragment fragment, String resultId, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.resultId = resultId;
    }

    @Override
    public final void onClick(View v) {
        switch (this.variant) {
            case 0:
                // The view model is fetched from the fragment when the click happens, not when the
                // listener is made.
                this.fragment.getViewModel().loadResults(this.resultId);
                return;
            default:
                this.fragment.getViewModel().loadResults(this.resultId);
                return;
        }
    }
}
