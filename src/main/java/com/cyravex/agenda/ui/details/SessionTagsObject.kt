/*
 * Holds a tag's display text and the drawable resource id used for its label background.
 */
package com.cyravex.agenda.ui.details

data class SessionTagsObject(
    val name: String,
    val resId: Int
)
