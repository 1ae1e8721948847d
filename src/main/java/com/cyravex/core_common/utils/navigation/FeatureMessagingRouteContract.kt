package com.cyravex.core_common.utils.navigation

/**
 * Navigation into the messaging feature, handed to the notification utilities.
 */
interface FeatureMessagingRouteContract
