package com.cyravex.companion.ui.physicaltest.sittostand.results;

import android.view.View;

import com.cyravex.onboarding.ui.register.SharedHelpers;

/**
 * Every action value refetches results for testId. A null testId fails the parameter check before
 * any request is made.
 */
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
                SharedHelpers.checkParameterNotNull(host, "this$0");
                SharedHelpers.checkParameterNotNull(this.testId, "$id");
                host.getViewModel().fetchResults(this.testId);
                break;
            default:
                host = this.fragment;
                SharedHelpers.checkParameterNotNull(host, "this$0");
                SharedHelpers.checkParameterNotNull(this.testId, "$id");
                host.getViewModel().fetchResults(this.testId);
        }

    }
}
