/*
 * Carries a physical test type and the needToPop flag to a Navigation action, whose id comes from
 * getActionId. getArguments turns both values into Bundle entries. It decides how to store the
 * type by checking at runtime which interface the type's declared class implements.
 */
package com.cyravex.companion;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;
import com.cyravex.companion.models.local.PhysicalTestType;

import java.io.Serializable;

public final class ActionGlobalQaapHomeForPhysicalsTests implements NavDirections {
    public final PhysicalTestType physicalTestType;
    public final boolean needToPop;

    public ActionGlobalQaapHomeForPhysicalsTests(PhysicalTestType physicalTestType) {
        this.physicalTestType = physicalTestType;
        this.needToPop = true;
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        } else if (!(p0 instanceof ActionGlobalQaapHomeForPhysicalsTests)) {
            return false;
        } else {
            ActionGlobalQaapHomeForPhysicalsTests other = (ActionGlobalQaapHomeForPhysicalsTests)p0;
            // Compares the two types by reference with !=, not with equals, before comparing the
            // flag.
            if (this.physicalTestType != other.physicalTestType) {
                return false;
            } else {
                return this.needToPop == other.needToPop;
            }
        }
    }

    @Override
    public final int hashCode() {
        PhysicalTestType type = this.physicalTestType;
        // Example: a type whose hash is 7 gives 7 * 31 + 1 = 218. A null type gives 0 * 31 + 1 =
        // 1, because needToPop is always true.
        int result = type == null ? 0 : type.hashCode();
        int needToPopHash = 1;
        if (!this.needToPop) {
            needToPopHash = 0;
        }

        return result * 31 + needToPopHash;
    }

    @Override
    public final String toString() {
        return "ActionGlobalQaapHomeForPhysicalsTests(physicalTestType=" + this.physicalTestType + ", needToPop=" + this.needToPop + ")";
    }

    @Override
    public final Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putBoolean("needToPop", this.needToPop);
        // The test looks at the declared class PhysicalTestType, not at the stored value. So every
        // call takes the same branch, including when physicalTestType is null.
        if (Parcelable.class.isAssignableFrom(PhysicalTestType.class)) {
            arguments.putParcelable("physicalTestType", (Parcelable) (Object) this.physicalTestType);
        } else {
            // If PhysicalTestType implements neither Parcelable nor Serializable, every call
            // throws UnsupportedOperationException and no Bundle is returned.
            if (!Serializable.class.isAssignableFrom(PhysicalTestType.class)) {
                throw new UnsupportedOperationException(PhysicalTestType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            arguments.putSerializable("physicalTestType", (Serializable) this.physicalTestType);
        }
        return arguments;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_qaap_home_for_physicals_tests;
    }
}
