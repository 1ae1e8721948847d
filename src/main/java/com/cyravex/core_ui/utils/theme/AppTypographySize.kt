package com.cyravex.core_ui.utils.theme

/**
 * The three text sizes of [AppTypography]; styles pick their values by this order.
 */
enum class AppTypographySize {
    SMALL,
    MEDIUM,
    LARGE
}
