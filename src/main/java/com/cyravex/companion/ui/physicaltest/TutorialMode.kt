package com.cyravex.companion.ui.physicaltest

/**
 * The two halves of the tutorial screen: the video first, then the slides.
 */
enum class TutorialMode {
    VIDEO_PLAYER,
    SLIDER
}
