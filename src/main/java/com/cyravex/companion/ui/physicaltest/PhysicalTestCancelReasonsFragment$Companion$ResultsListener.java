/*
 * Parcelable callback with one method per cancel reason, four in all, none taking arguments.
 */
package com.cyravex.companion.ui.physicaltest;

import android.os.Parcelable;

public interface PhysicalTestCancelReasonsFragment$Companion$ResultsListener
        extends Parcelable {
    
    public void onReasonOne();
    
    public void onReasonTwo();
    
    public void onReasonThree();
    
    public void onReasonFour();
}
