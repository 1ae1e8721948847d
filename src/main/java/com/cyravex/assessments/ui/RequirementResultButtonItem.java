/*
 * Result-button row holding two counts. All such rows share one fixed item key, and two rows are
 * equal when both counts match.
 */
package com.cyravex.assessments.ui;

public final class RequirementResultButtonItem extends ListItem {
  public final int resultNumber;
  public final int possibleTestWithResults;

  public RequirementResultButtonItem(int resultNumber, int possibleTestWithResults) {
    this.resultNumber = resultNumber;
    this.possibleTestWithResults = possibleTestWithResults;
  }

  @Override
  public String itemType() {
    // Constant key: any two result-button rows match by key, so only a change in the counts marks
    // different content.
    return "result_button";
  }

  @Override
  public String toString() {
    return "RequirementResultButtonItem(resultNumber="
        + resultNumber
        + ", "
        + "possibleTestWithResults="
        + possibleTestWithResults
        + ')';
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;

    if (!(other instanceof RequirementResultButtonItem)) return false;

    RequirementResultButtonItem item = (RequirementResultButtonItem) other;

    if (resultNumber != item.resultNumber) return false;

    if (possibleTestWithResults != item.possibleTestWithResults) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int value = resultNumber;

    // Example: resultNumber 3 and possibleTestWithResults 5 give 3 * 31 + 5 = 98; int overflow
    // wraps silently.
    value = value * 31 + possibleTestWithResults;

    return value;
  }
}
