/*
 * Parcelable callback reporting closure, or two rated levels with a cancelled flag.
 */
package com.cyravex.companion.ui.physicaltest;

import android.os.Parcelable;

public interface PhysicalTestBorgScaleFragment$Companion$ResultsListener
        extends Parcelable {
    
    public void onClosed();
    
    public void onResultsReported(float ratedLevel1, float ratedLevel2, boolean cancelled);
}
