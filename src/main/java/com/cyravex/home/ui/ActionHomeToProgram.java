/*
 * Navigation directions that lead from home to the program destination, carrying one program id as
 * an argument. The action id is fixed in the constructor, so two instances differ only by
 * programId, which is why equality and hashing use that field alone.
 */
package com.cyravex.home.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionHomeToProgram implements NavDirections {

    public final int actionId;

    public final String programId;

    public ActionHomeToProgram(String programId) {
        Intrinsics.checkNotNullParameter(programId, "programId");
        this.programId = programId;
        actionId = R.id.action_home_to_program_dest;
    }

    @Override
    public final Bundle getArguments() {
        Bundle _result = new Bundle();
        // A new Bundle is built on each call, and the destination reads the id back under the
        // "programId" key.
        _result.putString("programId", programId);
        return _result;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final String toString() {
        return "ActionHomeToProgramDest(programId=" + programId + ")";
    }

    /**
     * actionId is left out of the comparison because every instance holds the same resource id.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionHomeToProgram)) {
            return false;
        }
        ActionHomeToProgram toProgram = (ActionHomeToProgram) obj;
        if (!Intrinsics.areEqual(programId, toProgram.programId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // programId is non-null after the constructor check, so hashCode cannot throw here.
        return programId.hashCode();
    }

}
