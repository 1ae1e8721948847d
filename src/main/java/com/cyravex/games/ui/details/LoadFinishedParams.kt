/*
 * Holds the route name that the page sends as JSON when loading finishes.
 */
package com.cyravex.games.ui.details

import com.google.gson.annotations.SerializedName

data class LoadFinishedParams(
    @field:SerializedName("routeName") val routeName: String
)
