package com.cyravex.webview

/**
 * A route the page asks for through the "android" JavaScript interface (navigateTo), as JSON.
 */
data class WebNavigationRoute(val route: String? = null)
