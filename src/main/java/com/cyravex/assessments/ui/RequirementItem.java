/*
 * List row for one requirement together with a mandatory flag. Its item key is the requirement id
 * read at construction, while equality and hashing use the requirement object and the flag. Two
 * rows with the same id but a changed requirement therefore share a key and differ in content.
 */
package com.cyravex.assessments.ui;

import kotlin.jvm.internal.Intrinsics;
import com.cyravex.assessments.models.local.Requirement;

public final class RequirementItem extends ListItem {
  public final Requirement requirement;
  public final boolean isMandatory;
  public final String requirementId;

  public RequirementItem(Requirement requirement, boolean isMandatory) {
    super();

    // A null requirement fails here, before any field is assigned.
    Intrinsics.checkNotNullParameter(requirement, "requirement");

    this.requirement = requirement;
    this.isMandatory = isMandatory;
    // Read once, so itemType keeps returning this value even if the requirement later reports a
    // different id.
    this.requirementId = requirement.getId();
  }

  @Override
  public String itemType() {
    return requirementId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;

    if (!(other instanceof RequirementItem)) return false;

    RequirementItem item = (RequirementItem) other;

    // Compares the requirement objects by their equals, not by requirementId.
    if (!Intrinsics.areEqual(requirement, item.requirement)) return false;

    if (isMandatory != item.isMandatory) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Example: a requirement hash of 10 with isMandatory true gives 10 * 31 + 1 = 311.
    int value = requirement.hashCode();

    value = value * 31 + (isMandatory ? 1 : 0);

    return value;
  }

  @Override
  public String toString() {
    return "RequirementItem(requirement="
        + requirement
        + ", "
        + "isMandatory="
        + isMandatory
        + ')';
  }
}
