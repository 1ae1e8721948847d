/*
 * Implements DialogRoute with an empty body, adding no fields or methods of its own.
 */
package com.cyravex.app.utils.navigation;

import com.cyravex.core_common.utils.navigation.DialogRoute;

public final class EmptyNavigationRouter implements DialogRoute {

}
