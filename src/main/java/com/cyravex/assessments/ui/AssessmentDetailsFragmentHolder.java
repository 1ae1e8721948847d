/*
 * Keeps one AssessmentDetailsFragment reference, fixed at construction and never reassigned, and
 * adds no behaviour of its own.
 */
package com.cyravex.assessments.ui;

public final class AssessmentDetailsFragmentHolder {
    public final AssessmentDetailsFragment fragment;

    public AssessmentDetailsFragmentHolder(AssessmentDetailsFragment assessmentDetailsFragment) {
        this.fragment = assessmentDetailsFragment;
    }
}
