/*
 * Value object that pairs a tag name with a drawable resource id. equals and hashCode both use the
 * two fields, so tags with the same name but different ids are distinct.
 */
package com.cyravex.agenda.ui.details;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class SessionTagsObject {

  public final String name;

  public final int resId;

  public SessionTagsObject(String name, int resId) {
    // name must be non-null, since hashCode calls name.hashCode() directly.
    Intrinsics.checkNotNullParameter((Object) name, "name");
    this.name = name;
    this.resId = resId;
  }

  @NonNull
  @Override
  public final String toString() {
    return "SessionTagsObject(name=" + this.name + ", resId=" + this.resId + ')';
  }

  @Override
  public final int hashCode() {
    int nameHash = this.name.hashCode();
    // A 31-multiplier hash: for name "ab" (hash 3105) and resId 2 it gives 3105 * 31 + 2 = 96257.
    // Int overflow simply wraps.
    return (nameHash * 31 + this.resId);
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SessionTagsObject)) {
      return false;
    } else {
      SessionTagsObject that = (SessionTagsObject) other;
      if (!Intrinsics.areEqual(this.name, that.name)) {
        return false;
      } else {
        return this.resId == that.resId;
      }
    }
  }
}
