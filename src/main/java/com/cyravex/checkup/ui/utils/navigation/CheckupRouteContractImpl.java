package com.cyravex.checkup.ui.utils.navigation;

import com.cyravex.core_common.utils.navigation.FeatureMainRouteContract;
import com.cyravex.core_common.utils.navigation.ModalRoute;

/**
 * The check-up route contract: holds the main route contract, which callers read to build
 * deep links into the main graph; it is its only state.
 */
public final class CheckupRouteContractImpl implements ModalRoute {
    public final FeatureMainRouteContract appNavigation;

    /**
     * The main route contract is stored as passed, with no null check.
     */
    public CheckupRouteContractImpl(FeatureMainRouteContract appNavigation) {
        this.appNavigation = appNavigation;
    }

}
