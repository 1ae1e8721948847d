/*
 * Holds a goal as two integers: steps and completion.
 */
package com.cyravex.agenda.models.local

data class Goal(
    val steps: Int,
    val completion: Int
) {
    companion object
}
