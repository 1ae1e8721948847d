package com.cyravex.checkup.ui.utils.navigation;

import com.cyravex.core_common.utils.navigation.ModalRoute;
import com.cyravex.core_common.utils.navigation.NavigationListener;

/**
 * Adapts a NavigationListener to the ModalRoute type; the delegate is its only state.
 */
public final class NavigationWrapper implements ModalRoute {
    public final NavigationListener delegate;

    /**
     * The delegate is stored as passed, with no null check.
     */
    public NavigationWrapper(NavigationListener delegate) {
        this.delegate = delegate;
    }

}
