/*
 * Keeps one NavigationListener in a public final field, so it can be handed around wherever a
 * NavigationGuard is accepted.
 */
package com.cyravex.home.utils.navigation;

import com.cyravex.core_common.utils.navigation.NavigationGuard;
import com.cyravex.core_common.utils.navigation.NavigationListener;

public final class NavigationHolder implements NavigationGuard {

    public final NavigationListener navigator;

    public NavigationHolder(NavigationListener navigator) {
        this.navigator = navigator;
    }
}
