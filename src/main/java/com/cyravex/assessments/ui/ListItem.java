package com.cyravex.assessments.ui;

/**
 * Subclasses also override equals, which the diff callback uses to compare contents.
 */
public abstract class ListItem {
  /** Key that identifies the item across list updates. */
  public abstract String itemType();
}
