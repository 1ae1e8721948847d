package com.cyravex.assessments.ui;

import kotlin.jvm.internal.Intrinsics;

/** Diff callback for {@link ListItem}s: v compares whole items, w compares their keys. */
public final class ListItemDiffCallback extends com.google.firebase.b {
    public static final ListItemDiffCallback instance = new ListItemDiffCallback();

  @Override
  public boolean v(Object oldItemPosition, Object newItemPosition) {
    // Content check; without an equals override in each ListItem subclass, only the same instance
    // would count as unchanged.
    return Intrinsics.areEqual((ListItem) oldItemPosition, (ListItem) newItemPosition);
  }

  @Override
  public boolean w(Object oldItemPosition, Object newItemPosition) {
    // Equal keys mean the same row, for example any two headers.
    return Intrinsics.areEqual(((ListItem) oldItemPosition).itemType(), ((ListItem) newItemPosition).itemType());
  }
}
