package com.cyravex.checkup.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.h0;


import java.util.List;

public final class AssessmentSpanSizeLookup extends h0 {

    public final AssessmentAdapter adapter;

    public AssessmentSpanSizeLookup(AssessmentAdapter assessmentAdapter) {
        super();
        this.adapter = assessmentAdapter;
    }

    /**
     * Positions at or past the list size get span 2. A null item inside the list gets span 1. Any
     * other item uses its own spanSize.
     */
    @Override
    // androidx.recyclerview.widget.h0
    public final int c(int position) {
        AssessmentAdapter assessmentAdapter = this.adapter;
        if (position >= assessmentAdapter.b().size()) {
            return 2;
        }
        List currentList = assessmentAdapter.b();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        AssessmentItem assessmentItem = (AssessmentItem) kotlin.collections.q.h1(position, currentList);
        if (assessmentItem != null) {
            return assessmentItem.spanSize;
        }
        return 1;
    }
}
