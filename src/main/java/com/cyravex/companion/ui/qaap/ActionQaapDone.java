/*
 * Navigation directions that carry one physical test type to the destination of the "qaap done"
 * action. getArguments packs that type into a Bundle under the key "physicalTestType". equals and
 * hashCode depend only on that one field, so two directions built for the same type are equal.
 */
package com.cyravex.companion.ui.qaap;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;
import com.cyravex.companion.models.local.PhysicalTestType;

import java.io.Serializable;

public final class ActionQaapDone implements NavDirections {
    public final PhysicalTestType physicalTestType;

    public ActionQaapDone(PhysicalTestType physicalTestType) {
        this.physicalTestType = physicalTestType;
    }

    @Override
    public final int getActionId() {
        return R.id.action_qaap_done;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch is chosen from the class, not the value, so a null field still takes a branch
        // and is stored as a null entry.
        boolean assignableFrom = Parcelable.class.isAssignableFrom(PhysicalTestType.class);
        PhysicalTestType physicalTestType = this.physicalTestType;
        if (assignableFrom) {
            bundle.putParcelable("physicalTestType", (Parcelable) physicalTestType);
        } else {
            // Any Java enum is Serializable, so an enum type reaches the putSerializable branch
            // instead of throwing.
            if (!Serializable.class.isAssignableFrom(PhysicalTestType.class)) {
                throw new UnsupportedOperationException(PhysicalTestType.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("physicalTestType", (Serializable) physicalTestType);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionQaapDone)) {
            return false;
        }
        ActionQaapDone action = (ActionQaapDone) other;
        // Reference comparison: equal only when both hold the same instance or both are null.
        return physicalTestType == action.physicalTestType;
    }

    @Override
    public final int hashCode() {
        PhysicalTestType physicalTestType = this.physicalTestType;
        return physicalTestType == null ? 0 : physicalTestType.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionQaapDone(physicalTestType=" + physicalTestType + ")";
    }
}
