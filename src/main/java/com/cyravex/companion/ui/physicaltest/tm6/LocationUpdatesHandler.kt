package com.cyravex.companion.ui.physicaltest.tm6

/**
 * Handler of the walk screen's location updates (the screen only declares it).
 */
class LocationUpdatesHandler
