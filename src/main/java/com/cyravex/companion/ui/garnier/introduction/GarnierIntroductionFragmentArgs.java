/*
 * Rebuilds the introduction screen's single navigation argument, needToPop, from a Bundle, and
 * gives the holder value-based equality so that two holders built from equal flags compare and
 * hash alike.
 */
package com.cyravex.companion.ui.garnier.introduction;

import android.os.Bundle;

import androidx.navigation.NavArgs;


public final class GarnierIntroductionFragmentArgs implements NavArgs {
    public final boolean needToPop;

    public GarnierIntroductionFragmentArgs(boolean needToPop) {
        this.needToPop = needToPop;
    }

    public static GarnierIntroductionFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(GarnierIntroductionFragmentArgs.class.getClassLoader());
        boolean needToPop;
        // A missing key is not an error: the flag falls back to false, so a bundle without
        // needToPop gives needToPop=false.
        if (bundle.containsKey("needToPop")) {
            needToPop = bundle.getBoolean("needToPop");
        } else {
            needToPop = false;
        }
        return new GarnierIntroductionFragmentArgs(needToPop);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GarnierIntroductionFragmentArgs that = (GarnierIntroductionFragmentArgs) object;
        return needToPop == that.needToPop;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, so equal holders always hash the same.
        return needToPop ? 1 : 0;
    }

    @Override
    public String toString() {
        return "GarnierIntroductionFragmentArgs(needToPop=" + needToPop + ")";
    }
}
