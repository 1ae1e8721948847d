/*
 * View model that keeps a states store and the selected test type, and uses isRecent to decide
 * whether a timestamp lies within 30 days of now.
 */
package com.cyravex.companion.ui.physicaltest;

import com.cyravex.companion.models.local.PhysicalTestType;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.viewmodels.BaseViewModel;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class PhysicalTestViewModel
        extends BaseViewModel {
    
    public final StatesStore statesStore;
    
    public final int expiryDays;
    
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public PhysicalTestType testType;
    
    // True while the given time is less than expiryDays days in the past.
    public final boolean isRecent(long timeStamp) {
        
        Calendar from = Calendar.getInstance();
        
        Calendar to = Calendar.getInstance();
        to.setTime(new Date(timeStamp));
        // Calendar.add rolls into the next year as needed. For example, a timestamp 10 days old
        // plus 30 days lands 20 days ahead, giving true, while one 31 days old lands a day behind,
        // giving false.
        to.add(Calendar.DAY_OF_YEAR, expiryDays);
        return to.getTimeInMillis() > from.getTimeInMillis();
    }
    
    public PhysicalTestViewModel(
            StatesStore statesStore,
            ConnectivityChecker networkManager) {
        super(networkManager);
        Intrinsics.checkNotNullParameter(statesStore, "statesStore");
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        this.statesStore = statesStore;
        expiryDays = 30;
    }
}
