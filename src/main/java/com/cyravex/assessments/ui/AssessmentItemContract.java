/*
 * Empty interface that declares no members for implementers to provide.
 */
package com.cyravex.assessments.ui;

public interface AssessmentItemContract {
}
