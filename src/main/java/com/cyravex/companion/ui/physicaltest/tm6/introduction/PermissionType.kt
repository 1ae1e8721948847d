package com.cyravex.companion.ui.physicaltest.tm6.introduction

/**
 * The permission the TM6 permissions screen is waiting for. The order matters: the click listener
 * reads the ordinal (0 location, 1 activity recognition).
 */
enum class PermissionType {
    LOCATION,
    ACTIVITY_RECOGNITION
}
