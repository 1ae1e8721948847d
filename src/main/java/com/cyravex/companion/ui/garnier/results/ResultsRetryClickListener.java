/*
 * Click listener that asks the fragment's view model for the results of the test id fixed at
 * construction, on every click.
 */
package com.cyravex.companion.ui.garnier.results;

import android.view.View;

public final class ResultsRetryClickListener implements View.OnClickListener {

    public final GarnierResultsFragment fragment;
    public final String id;

    public ResultsRetryClickListener(GarnierResultsFragment fragment, String id, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied into locals before the switch, and the fragment's view model is
        // fetched anew on each click rather than cached here.
        String id = this.id;
        GarnierResultsFragment fragment = this.fragment;
        // Every variant reloads the results for the same test id.
        switch (variant) {
            case 0:
                fragment.getViewModel().getResults(id);
                return;
            default:
                fragment.getViewModel().getResults(id);
                return;
        }
    }

    public final int variant;
}
