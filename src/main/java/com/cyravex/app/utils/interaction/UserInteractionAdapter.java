/*
 * Implements TapListener with an empty body, adding no fields or methods of its own.
 */
package com.cyravex.app.utils.interaction;

import com.cyravex.core_common.utils.interaction.TapListener;

public final class UserInteractionAdapter implements TapListener {

}
