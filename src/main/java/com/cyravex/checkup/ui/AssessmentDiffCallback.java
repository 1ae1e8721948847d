package com.cyravex.checkup.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AssessmentDiffCallback extends com.google.firebase.b {
    public static final AssessmentDiffCallback INSTANCE = new AssessmentDiffCallback();

    /**
     * w matches items by id alone. v then compares all fields through AssessmentItem.equals.
     */
    @Override
    public final boolean w(Object oldObject, Object newObject) {
        AssessmentItem assessmentItem = (AssessmentItem) oldObject;
        AssessmentItem assessmentItem2 = (AssessmentItem) newObject;
        return Intrinsics.areEqual(assessmentItem.id, assessmentItem2.id);
    }

    @Override
    public final boolean v(Object oldObject, Object newObject) {
        return Intrinsics.areEqual((AssessmentItem) oldObject, (AssessmentItem) newObject);
    }
}
