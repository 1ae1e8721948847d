/*
 * Builds a lookup table from AssessmentStatus ordinals to switch case labels 1 to 5. Any constant
 * not assigned keeps 0, which no case label matches.
 */
package com.cyravex.assessments.ui;

import com.cyravex.assessments.models.local.AssessmentStatus;

/** Maps {@link AssessmentStatus} ordinals to switch case indices. */
public abstract class AssessmentStatusSwitchMap {
  public static final int[] $SwitchMap$com$cyravex$assessments$models$local$AssessmentStatus;

  static {
    // Sized by the enum's current constant count, so every ordinal is a valid index.
    int[] mapping = new int[AssessmentStatus.values().length];
    try {
      // Each assignment sits in its own try, so a constant missing at run time leaves only its own
      // slot at 0; for example, SCHEDULED's ordinal slot gets 1.
      mapping[AssessmentStatus.SCHEDULED.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      mapping[AssessmentStatus.VALIDATED.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      mapping[AssessmentStatus.IN_PROGRESS.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      mapping[AssessmentStatus.NOT_VALIDATED.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      mapping[AssessmentStatus.REQUIRED_VALIDATED.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {
    }
    $SwitchMap$com$cyravex$assessments$models$local$AssessmentStatus = mapping;
  }
}
