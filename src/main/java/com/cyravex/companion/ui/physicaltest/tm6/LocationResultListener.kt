package com.cyravex.companion.ui.physicaltest.tm6

import com.google.android.gms.location.LocationCallback

/**
 * The location callback of the walk screen, removed from the location client when the screen
 * goes away.
 */
class LocationResultListener(val fragment: TM6Fragment) : LocationCallback()
