/*
 * Click listener that asks the fragment's view model for the results of testId; both mode branches
 * make the same request.
 */
package com.cyravex.companion.ui.ipaq.results;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class IPAQResultsClickListener2
        implements View.OnClickListener {
    
    public final int mode;
    
    public final IPAQResultsFragment fragment;
    
    /**
     * The identifier passed to getResults on every click; it and fragment are null-checked before
     * use, failing with the labels this$0 and $id.
     */
    public final String testId;
    
    public IPAQResultsClickListener2(
            IPAQResultsFragment fragment,
            String testId,
            int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.testId = testId;
    }
    
    @Override
    public final void onClick(View p0) {
        // Either mode value gives the same behaviour, since both branches call getResults(testId).
        switch (this.mode) {
            case 0:
                {
                    int defaultId = IPAQResultsFragment.DEFAULT_ID;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(testId, "$id");
                    fragment.getViewModel().getResults(testId);
                    return;
                }
            default:
                {
                    int defaultId = IPAQResultsFragment.DEFAULT_ID;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(testId, "$id");
                    fragment.getViewModel().getResults(testId);
                    return;
                }
        }
    }
}
