/*
 * Wraps a NavigationListener so it can be passed as a NavigationHost. The class declares no
 * methods, so callers read the public navigator field directly.
 */
package com.cyravex.messaging.utils.navigation;

import com.cyravex.core_common.utils.navigation.NavigationHost;
import com.cyravex.core_common.utils.navigation.NavigationListener;

public final class NavigatorWrapper implements NavigationHost {
   public final NavigationListener navigator;

   public NavigatorWrapper(NavigationListener navigator) {
      this.navigator = navigator;
   }
}
