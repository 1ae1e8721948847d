/*
 * Navigation directions for the prevention action that carry the indexes of chosen questions along
 * with the physical test type. getArguments writes both into one Bundle under fixed keys. equals,
 * hashCode and toString compare, hash and print the array by its contents rather than its
 * identity, so two directions built from equal arrays behave as one value.
 */
package com.cyravex.companion.ui.qaap;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;
import com.cyravex.companion.models.local.PhysicalTestType;

import java.io.Serializable;
import java.util.Arrays;

public final class ActionQaapPrevention implements NavDirections {
    public final int[] questionsIndexes;
    public final PhysicalTestType physicalTestType;
    /**
     * Set once in the constructor to the prevention action id and returned unchanged by
     * getActionId.
     */
    public final int actionId;

    public ActionQaapPrevention(int[] questionsIndexes, PhysicalTestType physicalTestType) {
        this.questionsIndexes = questionsIndexes;
        this.physicalTestType = physicalTestType;
        actionId = R.id.action_qaap_prevention;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The index array is written first under its own key, alongside the test type.
        bundle.putIntArray("questionsIndexes", questionsIndexes);
        boolean assignableFrom = Parcelable.class.isAssignableFrom(PhysicalTestType.class);
        PhysicalTestType physicalTestType = this.physicalTestType;
        if (assignableFrom) {
            bundle.putParcelable("physicalTestType", (Parcelable) physicalTestType);
        } else {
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
        if (!(other instanceof ActionQaapPrevention)) {
            return false;
        }
        ActionQaapPrevention action = (ActionQaapPrevention) other;
        int[] questionsIndexes = action.questionsIndexes;
        // Arrays.equals compares element by element, so two distinct arrays {1, 3} and {1, 3}
        // match, and two null arrays also match.
        if (!Arrays.equals(this.questionsIndexes, questionsIndexes)) {
            return false;
        }
        return physicalTestType == action.physicalTestType;
    }

    @Override
    public final int hashCode() {
        // For indexes {1, 3}, Arrays.hashCode gives 31*(31*1+1)+3 = 995, which is then multiplied
        // by 31 before the type's hash is added; a null type adds 0.
        int result = Arrays.hashCode(questionsIndexes) * 31;
        PhysicalTestType physicalTestType = this.physicalTestType;
        return result + (physicalTestType == null ? 0 : physicalTestType.hashCode());
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the contents, e.g. "[1, 3]", instead of the array reference.
        return "ActionQaapPrevention(questionsIndexes=" + Arrays.toString(questionsIndexes) + ", physicalTestType=" + physicalTestType + ")";
    }
}
