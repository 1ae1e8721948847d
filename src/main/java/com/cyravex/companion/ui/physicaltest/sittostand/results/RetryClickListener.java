/*
 * Click handler that reloads the results: it calls getResults on the host fragment's view model
 * with the test id captured at construction. Both switch branches run the same steps, so the
 * action value does not change the outcome.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.results;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final int action;
    public final String testId;

    public final SitToStandResultsFragment fragment;

    public RetryClickListener(SitToStandResultsFragment fragment, String testId, int action) {
        this.action = action;
        this.fragment = fragment;
        this.testId = testId;
    }

    public final void onClick(View view) {
        SitToStandResultsFragment host;

        switch (this.action) {
            case 0:
                host = this.fragment;
                // Each Intrinsics check throws NullPointerException if the fragment or the id is
                // null, before the view model is touched.
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(this.testId, "$id");
                host.getViewModel().getResults(this.testId);
                break;
            default:
                host = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(this.testId, "$id");
                host.getViewModel().getResults(this.testId);
        }

    }
}
