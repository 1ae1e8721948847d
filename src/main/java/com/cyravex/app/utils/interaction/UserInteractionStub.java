/*
 * Implements LongPressListener with an empty body, adding no fields or methods of its own.
 */
package com.cyravex.app.utils.interaction;

import com.cyravex.core_common.utils.interaction.LongPressListener;

public final class UserInteractionStub implements LongPressListener {

}
