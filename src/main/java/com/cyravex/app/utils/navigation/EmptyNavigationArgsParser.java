/*
 * Implements NavigationEvent with an empty body, adding no fields or methods of its own.
 */
package com.cyravex.app.utils.navigation;

import com.cyravex.core_common.utils.navigation.NavigationEvent;

public final class EmptyNavigationArgsParser implements NavigationEvent {

}
