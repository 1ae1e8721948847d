/*
 * Header row of the list, holding an int title and an italic flag. Every header returns the same
 * item key, and two headers are equal when both fields match.
 */
package com.cyravex.assessments.ui;

public final class HeaderItem extends ListItem {
  public final int title;
  public final boolean isItalic;

  public HeaderItem(int title, boolean isItalic) {
    this.title = title;
    this.isItalic = isItalic;
  }

  @Override
  public String itemType() {
    // Fixed key, so every header compares as the same item by key and differs only by content.
    return "header_item";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;

    if (!(other instanceof HeaderItem)) return false;

    HeaderItem item = (HeaderItem) other;

    if (title != item.title) return false;

    if (isItalic != item.isItalic) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int value = title;

    // Example: title 5 with italic set gives 5 * 31 + 1 = 156.
    value = value * 31 + (isItalic ? 1 : 0);

    return value;
  }

  @Override
  public String toString() {
    return "HeaderItem(title="
        + title
        + ", "
        + "isItalic="
        + isItalic
        + ')';
  }
}
