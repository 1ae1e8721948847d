/*
 * Defines two physical test kinds, TM6 and SitToStand, as enum constants.
 */
package com.cyravex.companion.models.local

enum class PhysicalTestType {
    TM6,
    SitToStand
}
