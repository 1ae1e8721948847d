/*
 * Builds a main navigation object for the agenda screen, optionally carrying a tab redirect
 * argument. When a session id is given, a session screen entry is added after the agenda entry.
 * The navigation listener passed in is used as a MainNavigationFactory, so it must be one.
 */
package com.cyravex.agenda.utils.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.camera.core.imagecapture.l;

import com.cyravex.agenda.ui.AgendaFragmentArgs;
import com.cyravex.app.R;
import com.cyravex.app.utils.navigation.MainNavigationFactory;
import com.cyravex.core_common.utils.navigation.BackNavigable;
import com.cyravex.core_common.utils.navigation.NavigationListener;
import kotlin.jvm.internal.Intrinsics;

public final class AgendaNavigatorImpl implements BackNavigable {
    /**
     * Cast to MainNavigationFactory on every call; any other NavigationListener makes
     * navigateToAgenda throw ClassCastException.
     */
    public final NavigationListener navigator;

    public AgendaNavigatorImpl(NavigationListener navigator) {
        this.navigator = navigator;
    }

    // With a non-empty session id the session is stacked on top of the agenda, else the agenda is opened alone
    public final l navigateToAgenda(Context context, String sessionId, String tabRedirect) {
        Bundle bundle;
        Intrinsics.checkNotNullParameter(context, "context");
        l navigation = ((MainNavigationFactory) this.navigator).createMainNavigation(context);
        Bundle bundle2 = null;
        if (sessionId != null) {
            // An empty id is treated like null. For example, "" with tabRedirect "week" falls
            // through to the agenda-only branch with a bundle holding tabRedirect = "week".
            if (sessionId.length() <= 0) {
                sessionId = null;
            }
            if (sessionId != null) {
                // With no tab redirect the agenda entry gets a null bundle rather than an empty
                // one.
                if (tabRedirect != null) {
                    AgendaFragmentArgs args = new AgendaFragmentArgs(tabRedirect);
                    bundle = new Bundle();
                    bundle.putString("tabRedirect", args.tabRedirect);
                } else {
                    bundle = null;
                }
                navigation.a(R.id.agenda_dest, bundle);
                // The session screen reads its id from the "id" key.
                Bundle bundle3 = new Bundle();
                bundle3.putString("id", sessionId);
                navigation.a(R.id.session_fragment, bundle3);
                return navigation;
            }
        }
        // Reached when sessionId is null or empty; bundle2 stays null unless a tab redirect was
        // given.
        if (tabRedirect != null) {
            AgendaFragmentArgs args2 = new AgendaFragmentArgs(tabRedirect);
            bundle2 = new Bundle();
            bundle2.putString("tabRedirect", args2.tabRedirect);
        }
        navigation.r(R.id.agenda_dest, bundle2);
        return navigation;
    }
}
