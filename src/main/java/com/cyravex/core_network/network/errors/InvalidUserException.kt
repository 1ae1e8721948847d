/*
 * A Throwable subclass that carries only a message, with no cause.
 */
package com.cyravex.core_network.network.errors

class InvalidUserException : Throwable {
    constructor(message: String) : super(message)
}
