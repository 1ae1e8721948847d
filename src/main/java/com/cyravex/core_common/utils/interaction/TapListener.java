/*
 * Declares TapListener, an interface with no members to implement.
 */
package com.cyravex.core_common.utils.interaction;

public interface TapListener {

}
