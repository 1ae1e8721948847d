/*
 * Navigation action for R.id.action_tm6_tutorial carrying one comingFrom string; it differs from
 * ActionTm6 only in the action id.
 */
package com.cyravex.companion.ui.physicaltest;

import android.os.Bundle;

import com.cyravex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final
class ActionTm6Tutorial
        implements androidx.navigation.e0 {
    
    @Override
    public final int b() {
        // actionId is fixed by the constructor, so every instance returns
        // R.id.action_tm6_tutorial.
        return actionId;
    }
    
    public final String comingFrom;
    
    public final int actionId;
    
    public ActionTm6Tutorial(String comingFrom) {
        this.comingFrom = comingFrom;
        actionId = R.id.action_tm6_tutorial;
    }
    
    @Override
    public final Bundle a() {
        
        Bundle result = new Bundle();
        // The bundle holds exactly one entry, keyed "comingFrom".
        result.putString("comingFrom", comingFrom);
        return result;
    }
    
    @Override
    public final String toString() {
        
        return androidx.compose.material.z.K(new StringBuilder("ActionTm6Tutorial(comingFrom="), comingFrom, ")");
    }
    
    @Override
    public final int hashCode() {
        
        // Requires a non-null comingFrom, because its hashCode is called with no null check.
        return comingFrom.hashCode();
    }
    
    @Override
    public final boolean equals(Object obj) {
        
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionTm6Tutorial)) {
            return false;
        }
        // Two tutorial actions are equal when their comingFrom values match, including when both
        // are null.
        if (!Intrinsics.areEqual(
                                   comingFrom, ((ActionTm6Tutorial) obj).comingFrom
                           )) {
            return false;
        }
        return true;
    }
}
