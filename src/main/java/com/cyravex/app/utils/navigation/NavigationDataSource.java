/*
 * Holds a CyravexDatabase and a HelpdeskManager supplied at construction as the ScreenRoute
 * implementation; it declares no methods of its own.
 */
package com.cyravex.app.utils.navigation;

import com.cyravex.app.storage.CyravexDatabase;
import com.cyravex.core_common.utils.navigation.ScreenRoute;
import com.cyravex.help.utils.HelpdeskManager;

public final class NavigationDataSource implements ScreenRoute {

    public final CyravexDatabase database;
    public final HelpdeskManager helpUtils;

    public NavigationDataSource(CyravexDatabase database, HelpdeskManager helpUtils) {
        this.database = database;
        this.helpUtils = helpUtils;
    }

}
