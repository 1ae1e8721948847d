/*
 * Navigation action for R.id.action_go_to_qaap that carries one PhysicalTestType argument under
 * the key "physicalTestType". getArguments decides at runtime whether to pack that argument as
 * Parcelable or as Serializable. equals, hashCode and toString all depend only on that one field.
 */
package com.cyravex.app;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.cyravex.companion.models.local.PhysicalTestType;

import java.io.Serializable;

public final class ActionGoToQaap implements NavDirections {
  public final PhysicalTestType physicalTestType = null;

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable. If it implements neither, an UnsupportedOperationException is thrown and no
    // Bundle is returned.
    if (Parcelable.class.isAssignableFrom(PhysicalTestType.class)) {
      bundle.putParcelable("physicalTestType", (Parcelable)this.physicalTestType);
    } else {
      if (!Serializable.class.isAssignableFrom(PhysicalTestType.class)) {
        throw new UnsupportedOperationException(PhysicalTestType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      bundle.putSerializable("physicalTestType", (Serializable)this.physicalTestType);
    }

    return bundle;
  }

  @Override
  public final int getActionId() {
    return R.id.action_go_to_qaap;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ActionGoToQaap)) {
      return false;
    } else {
      ActionGoToQaap it = (ActionGoToQaap)other;
      // The fields are compared with ==, so two actions are equal only when they hold the same
      // PhysicalTestType instance or both hold null; hashCode matches this by giving null the
      // value 0.
      return this.physicalTestType == it.physicalTestType;
    }
  }

  @Override
  public final int hashCode() {
    return this.physicalTestType == null ? 0 : this.physicalTestType.hashCode();
  }

  @Override
  public final String toString() {
    return "ActionGoToQaap(physicalTestType=" + this.physicalTestType + ")";
  }
}
