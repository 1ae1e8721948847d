/*
 * Declares an empty interface with no members, so implementing it adds only a type to check
 * against.
 */
package com.cyravex.assessments.ui.results;

public interface AssessmentResultsMarker {
}
