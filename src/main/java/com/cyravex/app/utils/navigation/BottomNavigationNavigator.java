/*
 * Switches a BottomNavigationActivity to its checkup or agenda destination, posting each switch to
 * that activity's UI thread so callers on any thread can use it.
 */
package com.cyravex.app.utils.navigation;

import androidx.core.content.res.l;
import androidx.fragment.app.a0;

import com.cyravex.app.R;
import com.cyravex.app.ui.home.BottomNavigationActivity;
import com.cyravex.core_common.utils.navigation.DeepLinkRoute;

public final class BottomNavigationNavigator implements DeepLinkRoute {

    public final void navigateToCheckup(a0 activity) {
        // The cast throws ClassCastException unless the given activity is a
        // BottomNavigationActivity.
        BottomNavigationActivity bActivity = (BottomNavigationActivity) activity;
        bActivity.runOnUiThread(new l(R.id.checkup_navigation, 5, bActivity));
    }

    public final void navigateToAgenda(a0 activity) {
        // Same steps as navigateToCheckup, differing only in the destination ID passed.
        BottomNavigationActivity bActivity = (BottomNavigationActivity) activity;
        bActivity.runOnUiThread(new l(R.id.agenda_navigation, 5, bActivity));
    }

}
