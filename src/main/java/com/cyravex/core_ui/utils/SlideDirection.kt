package com.cyravex.core_ui.utils

/**
 * Direction of [slideAnimation].
 */
enum class SlideDirection {
    LEFT,
    RIGHT,
    UP,
    DOWN
}
