/*
 * Mutable per-day step summary keyed by a date string, holding several step and move-minute
 * counters plus an optional cheat step count. equals and hashCode cover every field, so changing a
 * counter after an instance is stored in a hash-based collection changes its hash.
 */
package com.cyravex.fitness.manager.models.local;

import androidx.lifecycle.l1;

import com.cyravex.onboarding.ui.register.SharedHelpers;

public final class FitnessDaily {
    public final String date;
    /**
     * Boxed and nullable, unlike the int counters: null stays distinct from 0 in equals and adds 0
     * in hashCode.
     */
    public Integer cheatSteps;
    public int googleSteps;
    public int manualMoveMinutes;
    public int manualSteps;
    public int moveMinutes;
    public int rawSteps;
    public int steps;

    /**
     * Only date is set; every int counter starts at 0 and cheatSteps at null until callers assign
     * them.
     */
    public FitnessDaily(String date2) {
        this.date = date2;
    }

    @Override
    public int hashCode() {
        // date is dereferenced without a null check, so an instance built with a null date throws
        // NullPointerException here, while equals still works through equalsNullSafe.
        String str = this.date;
        int i = 0;
        // Each counter is added and the running total multiplied by 31, in the order steps,
        // rawSteps, manualSteps, moveMinutes, manualMoveMinutes; int overflow simply wraps.
        int hashCode = ((((((((((str.hashCode() * 31) + this.steps) * 31) + this.rawSteps) * 31) + this.manualSteps) * 31) + this.moveMinutes) * 31) + this.manualMoveMinutes) * 31;
        Integer num = this.cheatSteps;
        if (num != null) {
            i = num.hashCode();
        }
        return ((hashCode + i) * 31) + this.googleSteps;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FitnessDaily(date=");
        builder.append(this.date);
        builder.append(", steps=");
        builder.append(this.steps);
        builder.append(", rawSteps=");
        l1.w(builder, this.rawSteps, ", manualSteps=", this.manualSteps, ", moveMinutes=");
        l1.w(builder, this.moveMinutes, ", manualMoveMinutes=", this.manualMoveMinutes, ", cheatSteps=");
        return builder.append(this.cheatSteps).append(", googleSteps=").append(this.googleSteps).append(")").toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FitnessDaily)) {
            return false;
        }
        FitnessDaily fitnessDaily = (FitnessDaily) obj;
        // Fields are compared one at a time and the method returns false at the first difference;
        // cheatSteps goes through equalsNullSafe because it may be null.
        if (!SharedHelpers.equalsNullSafe(this.date, fitnessDaily.date)) {
            return false;
        }
        if (!(this.steps == fitnessDaily.steps)) {
            return false;
        }
        if (!(this.rawSteps == fitnessDaily.rawSteps)) {
            return false;
        }
        if (!(this.manualSteps == fitnessDaily.manualSteps)) {
            return false;
        }
        if (!(this.moveMinutes == fitnessDaily.moveMinutes)) {
            return false;
        }
        if (!(this.manualMoveMinutes == fitnessDaily.manualMoveMinutes)) {
            return false;
        }
        if (SharedHelpers.equalsNullSafe(this.cheatSteps, fitnessDaily.cheatSteps)) {
            return this.googleSteps == fitnessDaily.googleSteps;
        }
        return false;
    }
}
