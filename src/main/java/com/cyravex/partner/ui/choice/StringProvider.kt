/*
 * Function object that returns the wrapped string on every call.
 */
package com.cyravex.partner.ui.choice

class StringProvider(val value: String) : () -> Any? {
    override fun invoke(): Any? = value
}
