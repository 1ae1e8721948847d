/*
 * Navigation direction carrying one flag, needToPop, for the action whose id getActionId returns;
 * getArguments packs the flag into a fresh Bundle on each call.
 */
package com.cyravex.companion.ui.garnier.results;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;

public final class ActionQuitTest implements NavDirections {
    public final boolean needToPop;

    public ActionQuitTest(boolean needToPop) {
        this.needToPop = needToPop;
    }

    @Override
    public int getActionId() {
        return R.id.action_quit_test;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is always written and matches the key GarnierIntroductionFragmentArgs.fromBundle
        // reads, so a receiver using that reader gets the value passed here.
        bundle.putBoolean("needToPop", needToPop);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ActionQuitTest that = (ActionQuitTest) o;
        return needToPop == that.needToPop;
    }

    @Override
    public int hashCode() {
        return needToPop ? 1 : 0;
    }

    @Override
    public String toString() {
        return "ActionQuitTest(needToPop=" + needToPop + ")";
    }
}
