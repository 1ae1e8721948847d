package com.cyravex.core_ui.utils

/**
 * Whether [slideAnimation] brings the view in or takes it out.
 */
enum class VisibilityAction {
    SHOW,
    HIDE
}
