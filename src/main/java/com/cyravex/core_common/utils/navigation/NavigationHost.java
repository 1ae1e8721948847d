/*
 * Declares NavigationHost, an interface with no members to implement.
 */
package com.cyravex.core_common.utils.navigation;

public interface NavigationHost {

}
