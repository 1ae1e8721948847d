/*
 * Navigation directions for the quit-test action, carrying a single needToPop flag in the argument
 * bundle; equality, hash and text form all depend on that flag alone.
 */
package com.cyravex.companion.ui.ipaq.results;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;

public final
class ActionQuitTest
        implements NavDirections {
    
    public final boolean needToPop;
    
    @Override
    public final int getActionId() {
        
        return R.id.action_quit_test;
    }
    
    public ActionQuitTest(boolean needToPop) {
        this.needToPop = needToPop;
    }
    
    @Override
    public final Bundle getArguments() {
        
        Bundle result = new Bundle();
        result.putBoolean("needToPop", needToPop);
        return result;
    }
    
    @Override
    public final String toString() {
        
        // The placeholder character is replaced by the flag's text, so true gives
        // ActionQuitTest(needToPop=true).
        return "ActionQuitTest(needToPop=\001)".replace("\001",
                                                       String.valueOf(needToPop));
    }
    
    @Override
    public final int hashCode() {
        
        // Maps true to 1 and false to 0, so instances that are equal by needToPop share a hash.
        if (needToPop) {
            return 1;
        }
        return 0;
    }
    
    @Override
    public final boolean equals(Object obj) {
        
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionQuitTest)) {
            return false;
        }
        return this.needToPop == ((ActionQuitTest) obj).needToPop;
    }
}
