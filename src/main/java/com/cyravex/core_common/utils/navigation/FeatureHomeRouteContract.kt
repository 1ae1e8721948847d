package com.cyravex.core_common.utils.navigation

/**
 * Navigation into the home feature, handed to the notification utilities.
 */
interface FeatureHomeRouteContract
