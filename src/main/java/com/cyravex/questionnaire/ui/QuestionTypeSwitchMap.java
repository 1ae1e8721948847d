/*
 * Builds a table indexed by QuestionType ordinal that maps CHOICES to 1, OPEN_ENDED to 2 and
 * RATING to 3; any other constant keeps 0.
 */
package com.cyravex.questionnaire.ui;

import com.cyravex.questionnaire.models.local.QuestionType;

public abstract class QuestionTypeSwitchMap {
  public static final int[] $SwitchMap$com$cyravex$questionnaire$models$local$QuestionType;

  static {
    int[] mapping = new int[QuestionType.values().length];
    // A NoSuchFieldError for a missing constant is swallowed, leaving its slot at 0.
    try {
      mapping[QuestionType.CHOICES.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[QuestionType.OPEN_ENDED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[QuestionType.RATING.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$cyravex$questionnaire$models$local$QuestionType = mapping;
  }
}
