/*
 * Describes one navigation action for the AndroidX Navigation component. getActionId supplies the
 * action's resource id, and getArguments packs the single needToPop flag into a Bundle for the
 * destination.
 */
package com.cyravex.companion;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;

public final class ActionGlobalGarnierHome implements NavDirections {
    public final boolean needToPop;

    /**
     * This is the only constructor, and it sets the final needToPop field to true, so every
     * instance carries true.
     */
    public ActionGlobalGarnierHome() {
        this.needToPop = true;
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        } else if (!(p0 instanceof ActionGlobalGarnierHome)) {
            return false;
        } else {
            ActionGlobalGarnierHome other = (ActionGlobalGarnierHome)p0;
            return this.needToPop == other.needToPop;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the flag the way Boolean does, giving 1 for true and 0 for false. Since needToPop
        // is always true, this always returns 1.
        int hash = 1;
        if (!this.needToPop) {
            hash = 0;
        }

        return hash;
    }

    @Override
    public final String toString() {
        return "ActionGlobalGarnierHome(needToPop=" + this.needToPop + ")";
    }

    @Override
    public final Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putBoolean("needToPop", this.needToPop);
        return arguments;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_garnier_home;
    }
}
