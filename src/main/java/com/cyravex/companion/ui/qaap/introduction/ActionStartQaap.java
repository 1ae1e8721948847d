/*
 * Navigation action that carries one PhysicalTestType to the destination of
 * R.id.action_start_qaap, packing it into a Bundle under the key "physicalTestType". The value is
 * fixed at construction, and equals and hashCode look only at that value, so two actions built
 * with the same type are interchangeable.
 */
package com.cyravex.companion.ui.qaap.introduction;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;
import com.cyravex.companion.models.local.PhysicalTestType;

import java.io.Serializable;

public final class ActionStartQaap implements NavDirections {
    public final PhysicalTestType physicalTestType;

    public ActionStartQaap(PhysicalTestType physicalTestType) {
        this.physicalTestType = physicalTestType;
    }

    @Override
    public final int getActionId() {
        return R.id.action_start_qaap;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The Bundle method is chosen from the class at run time: Parcelable is tried first, then
        // Serializable, which every Java enum satisfies. If neither matches, the method throws
        // before anything is stored.
        if (Parcelable.class.isAssignableFrom(PhysicalTestType.class)) {
            bundle.putParcelable("physicalTestType", this.physicalTestType);
        } else if (Serializable.class.isAssignableFrom(PhysicalTestType.class)) {
            bundle.putSerializable("physicalTestType", this.physicalTestType);
        } else {
            throw new UnsupportedOperationException(PhysicalTestType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        PhysicalTestType physicalTestType = this.physicalTestType;
        // A null type hashes to 0, which agrees with equals treating two null types as equal.
        return physicalTestType == null ? 0 : physicalTestType.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionStartQaap)) {
            return false;
        }
        // Compares by reference rather than with equals(), so two actions are equal only when they
        // hold the very same PhysicalTestType object or both hold null.
        return this.physicalTestType == ((ActionStartQaap) obj).physicalTestType;
    }

    @Override
    public final String toString() {
        return "ActionStartQaap(physicalTestType=" + this.physicalTestType + ")";
    }
}
