/*
 * A no-op callback used wherever a () -> Unit action is required.
 */
package com.cyravex.messaging.ui.details

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
