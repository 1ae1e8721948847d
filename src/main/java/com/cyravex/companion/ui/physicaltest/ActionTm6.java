/*
 * Navigation action for R.id.action_tm6 that passes comingFrom in its bundle; equality and hashing
 * use comingFrom only.
 */
package com.cyravex.companion.ui.physicaltest;

import android.os.Bundle;

import com.cyravex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final
class ActionTm6
        implements androidx.navigation.e0 {
    
    @Override
    public final int b() {
        // Returns actionId, which the constructor always sets to R.id.action_tm6.
        return actionId;
    }
    
    public final String comingFrom;
    
    public final int actionId;
    
    public ActionTm6(String comingFrom) {
        this.comingFrom = comingFrom;
        actionId = R.id.action_tm6;
    }
    
    @Override
    public final Bundle a() {
        
        Bundle result = new Bundle();
        // Stored under "comingFrom"; a null value is stored as null.
        result.putString("comingFrom", comingFrom);
        return result;
    }
    
    @Override
    public final String toString() {
        
        return androidx.compose.material.z.K(new StringBuilder("ActionTm6(comingFrom="), comingFrom, ")");
    }
    
    @Override
    public final int hashCode() {
        
        // comingFrom must be non-null here, since its hashCode is called directly.
        return comingFrom.hashCode();
    }
    
    @Override
    public final boolean equals(Object obj) {
        
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionTm6)) {
            return false;
        }
        // actionId is not compared because every instance holds the same value.
        if (!Intrinsics.areEqual(
                                   comingFrom, ((ActionTm6) obj).comingFrom
                           )) {
            return false;
        }
        return true;
    }
}
