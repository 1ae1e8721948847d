package com.cyravex.companion.ui.physicaltest.tm6.results;

import android.view.View;

/**
 * Click handler that requests the results again, passing triggeredBy to loadResults as the test
 * id.
 */
public final class TM6ResultsClickListener2 implements View.OnClickListener {
    public final int variant;
    public final TM6ResultsFragment fragment;
    public final String triggeredBy;

    public TM6ResultsClickListener2(TM6ResultsFragment fragment, String triggeredBy, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.triggeredBy = triggeredBy;
    }

    @Override
    public final void onClick(View v) {
        switch (this.variant) {
            case 0:
                this.fragment.getViewModel().loadResults(this.triggeredBy);
                return;
            default:
                this.fragment.getViewModel().loadResults(this.triggeredBy);
                return;
        }
    }
}
