package com.cyravex.core_common.utils.navigation

/**
 * Navigation into the spotted-user feature, handed to the notification utilities.
 */
interface FeatureSpottedUserRouteContract
