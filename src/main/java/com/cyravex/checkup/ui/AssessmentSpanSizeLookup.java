/*
 * Tells a GridLayoutManager how many spans each position takes by reading the adapter's current
 * list on each call.
 */
package com.cyravex.checkup.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.GridLayoutManager;


import java.util.List;

public final class AssessmentSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final AssessmentAdapter adapter;

    public AssessmentSpanSizeLookup(AssessmentAdapter assessmentAdapter) {
        super();
        this.adapter = assessmentAdapter;
    }

    @Override
    public final int getSpanSize(int position) {
        AssessmentAdapter assessmentAdapter = this.adapter;
        if (position >= assessmentAdapter.getCurrentList().size()) {
            // Positions at or past the end of the list take 2 spans; with 4 items, position 4 gets
            // 2.
            return 2;
        }
        List currentList = assessmentAdapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        AssessmentItem assessmentItem = (AssessmentItem) kotlin.collections.CollectionsKt.getOrNull(currentList, position);
        if (assessmentItem != null) {
            return assessmentItem.spanSize;
        }
        // Reached when the entry at this position is null; such an entry takes 1 span.
        return 1;
    }
}
