/*
 * Tells a list differ how to match and compare AssessmentItem entries. The callback holds no
 * state, so the single shared INSTANCE can serve every list.
 */
package com.cyravex.checkup.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class AssessmentDiffCallback extends DiffUtil.ItemCallback<AssessmentItem> {
    public static final AssessmentDiffCallback INSTANCE = new AssessmentDiffCallback();

    /**
     * areItemsTheSame matches items by id alone. areContentsTheSame then compares all fields
     * through AssessmentItem.equals.
     */
    @Override
    public final boolean areItemsTheSame(AssessmentItem assessmentItem, AssessmentItem assessmentItem2) {
        return Intrinsics.areEqual(assessmentItem.id, assessmentItem2.id);
    }

    @Override
    public final boolean areContentsTheSame(AssessmentItem oldObject, AssessmentItem newObject) {
        // Two items with the same id but a different spanSize or assessment count as one item
        // whose contents changed, so its row is rebound rather than removed and reinserted.
        return Intrinsics.areEqual(oldObject, newObject);
    }
}
